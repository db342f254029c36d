package com.torvofen.ads;

import org.json.JSONObject;

public class ResultHolder {
    public String name;
    public boolean enabled;
    public JSONObject json;
}
