package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

/*
 * The failure path of a vivo load (AdResponseHandler): passes results on like CallbackWrapper.
 */
public final class AdCallbackWrapper extends CallbackWrapper {
    public AdCallbackWrapper(VivoAdEngine manager, AdCallback callback) {
        super(manager, callback);
    }
}
