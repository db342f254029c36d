package com.torvofen.ads;

public interface ResultListener {
    void callback(boolean loaded, String adId, String adType,
                  String message, int eventType, int action);
}
