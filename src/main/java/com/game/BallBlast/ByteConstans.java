package com.game.BallBlast;

import com.gamers.glkb.mi.StringFog;

public class ByteConstans {
    public static final String DEFAULT_BANNER_POSITION_ID = null;
    public static final String DEFAULT_INTERSTIAL_POSITION_ID = null;
    public static final String DEFAULT_FullScreenVideo_POSITION_ID = null;
    public static final String DEFAULT_RewardVideo_POSITION_ID = null;
    public static final String SUPPLY_BANNER_POSITION_ID = null;
    public static final String SUPPLY_INTERSTIAL_POSITION_ID = null;
    public static String APP_NAME = StringFog.decrypt("");
    public static String APP_ID = "";
    public static String SPLASH_POSITION_ID = "";
}
