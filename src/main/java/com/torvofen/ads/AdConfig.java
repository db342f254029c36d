package com.torvofen.ads;

import android.os.Handler;

/**
 * Display options of one image load: the handler results are posted to, or none at all.
 */
public class AdConfig {
    public Handler handler;
    public boolean skipHandler;
}
