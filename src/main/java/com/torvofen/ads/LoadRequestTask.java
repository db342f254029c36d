/*
 * On start, fetches the slot's load callbacks, keeps them in loadCallbacks and, when they exist,
 * passes them the slot, type and options; without callbacks nothing happens.
 */
package com.torvofen.ads;

public class LoadRequestTask extends BaseParamTask {
    public LoadCallbacks loadCallbacks;

    @Override
    public void onStart() {
        LoadCallbacks callbacks = this.slot.getLoadCallbacks();
        this.loadCallbacks = callbacks;
        if (callbacks != null) {
            callbacks.request(this.slot, this.type, this.options);
        }
    }

    public LoadRequestTask(AdSlot slot, String type, TemplateAction.TaskOptions options) {
        super(slot, type, options);
    }
}
