package com.torvofen.ads;

/*
 * The log level (0 = quiet).
 */
public final class LogConfig {
    public static int level;
}
