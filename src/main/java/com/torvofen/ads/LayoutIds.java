package com.torvofen.ads;

/**
 * Layout ids of the splash and web pages (pinned in res/values/public.xml).
 */
public final class LayoutIds {
    public static final int vivo_activity_splash = 2131362064;
    public static final int activity_webview = 2131362065;
}
