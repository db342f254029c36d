package com.torvofen.ads;

import java.util.HashMap;
import java.util.Map;

public class AdapterRegistry {
    public static Map<String, Adapter> adapters = new HashMap<>();

}
