package com.torvofen.ads;

public interface Sentinel {
    Sentinel INSTANCE = new Sentinel() {};
}
