package com.torvofen.ads;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(AdSlot slot, MotionEvent event);
}
