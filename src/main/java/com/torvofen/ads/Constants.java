package com.torvofen.ads;

/*
 * Log levels (see LogConfig.level).
 */
public final class Constants {
    public static final int NONE = 0;
}
