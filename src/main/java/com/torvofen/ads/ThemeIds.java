package com.torvofen.ads;

/**
 * Theme resource IDs.
 */
public final class ThemeIds {
    public static final int AppTheme = 2131623945;
    public static final int PrivacyThemeDialog;

    static {
        PrivacyThemeDialog = 2131624118;
    }
}
