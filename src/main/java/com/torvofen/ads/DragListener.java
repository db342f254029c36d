package com.torvofen.ads;

/*
 * Set on a draggable ad view by the window that carries it.
 */
public interface DragListener {
}
