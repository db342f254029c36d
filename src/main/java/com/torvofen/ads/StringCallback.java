package com.torvofen.ads;

public interface StringCallback {
    void onResult(String json);
}
