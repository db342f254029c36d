package com.torvofen.ads;

/*
 * A task run for one template action: the slot it acts on, the action type and its options.
 */
public abstract class BaseParamTask {
    public final AdSlot slot;
    public final String type;
    public final TemplateAction.TaskOptions options;

    public BaseParamTask(AdSlot slot, String type, TemplateAction.TaskOptions options) {
        this.slot = slot;
        this.type = type;
        this.options = options;
    }

    public abstract void onStart();
}
