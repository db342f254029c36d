package com.torvofen.ads;

public abstract class AdConstants {

    public static final DefaultAdState DEFAULT = new DefaultAdState();
}
