package com.game.BallBlast;

import com.gamers.glkb.mi.StringFog;

public class Constans {

	public static final String VivoUnionSDK_APPID = StringFog.decrypt("");

	public static final String VIVO_APPID = StringFog.decrypt("");
	public static final String SPLASH_POSITION_ID = StringFog.decrypt("");
	public static final String VIVO_FLOAT_ICON_ID = StringFog.decrypt("");
	public static final String DEFAULT_BANNER_POSITION_ID = StringFog.decrypt("");
	public static final String DEFAULT_INTERSTIAL_POSITION_ID = StringFog.decrypt("");
	public static final String SUPPLY_BANNER_POSITION_ID = StringFog.decrypt("");
	public static final String SUPPLY_INTERSTIAL_POSITION_ID = StringFog.decrypt("");
	public static final String DEFAULT_RewardVideo_POSITION_ID = StringFog.decrypt("");

}
