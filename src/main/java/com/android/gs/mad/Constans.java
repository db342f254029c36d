package com.android.gs.mad;

/**
 * Ad position ids, filled by GameSdk.initialization before VivoManager starts.
 */
public class Constans {
    public static String SPLASH_POSITION_ID = "";
    public static String VIVO_FLOAT_ICON_ID = "";
    public static String DEFAULT_BANNER_POSITION_ID = "";
    public static String DEFAULT_INTERSTIAL_POSITION_ID = "";
    public static String SUPPLY_BANNER_POSITION_ID = "";
    public static String SUPPLY_INTERSTIAL_POSITION_ID = "";
    public static String DEFAULT_RewardVideo_POSITION_ID = "";
}
