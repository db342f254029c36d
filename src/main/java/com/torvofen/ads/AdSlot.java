package com.torvofen.ads;

import android.view.View;

import org.json.JSONObject;

// A template ad slot: the data its template placeholders read and the view it is shown in
public class AdSlot {
    public JSONObject templateJson;
    public View view;
    public LoadCallbacks loadCallbacks;

    public JSONObject getTemplateJson() {
        return templateJson;
    }

    public View getView() {
        return view;
    }

    public LoadCallbacks getLoadCallbacks() {
        return loadCallbacks;
    }
}
