package com.torvofen.ads;

/*
 * Lets a draggable ad view move the float window it sits in.
 */
public final class FloatDragListener implements DragListener {
    public final FloatWindow floatWindow;

    public FloatDragListener(FloatWindow floatWindow) {
        this.floatWindow = floatWindow;
    }
}
