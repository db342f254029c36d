package com.torvofen.ads;

import android.content.Context;

/*
 * Process-wide state of the reporting SDK: the app context and its settings.
 */
public final class GlobalState {
    public static Context appContext;
    public static SdkSettings settings;
}
