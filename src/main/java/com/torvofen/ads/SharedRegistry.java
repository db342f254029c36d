package com.torvofen.ads;

import java.util.HashMap;

public abstract class SharedRegistry {
    public static final HashMap registry = new HashMap();
}
