package com.torvofen.ads;

public final class StatsHolder {
    public int retries = 0;
    public int errors = 0;
    public int total;
}
