package com.torvofen.ads;

public class ServiceStarter extends BaseParamTask {
    public LoadCallbacks currentTask;

    @Override
    public void onStart() {
        LoadCallbacks callback2 = this.slot.getLoadCallbacks();
        this.currentTask = callback2;
        if (callback2 != null) {
            callback2.request(this.slot, this.type, this.options);
        }
    }

    public ServiceStarter(AdSlot slot2, String str, TemplateAction.TaskOptions taskOptions) {
        super(slot2, str, taskOptions);
    }
}
