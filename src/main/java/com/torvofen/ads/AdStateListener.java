package com.torvofen.ads;

public interface AdStateListener {

    void onStateChanged(boolean complete, int reason);

    void onProgress(boolean isFromUser, int total, float current, int currentPercent);

    void onPlayback(boolean start, int isOver, int duration, boolean clickDuration, boolean clickDate);
}
