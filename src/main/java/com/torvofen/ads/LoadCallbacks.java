package com.torvofen.ads;

/*
 * Receives the load requests a slot's template actions make (see LoadRequestTask).
 */
public interface LoadCallbacks {
    void request(AdSlot slot, String type, TemplateAction.TaskOptions options);
}
