package com.torvofen.ads;

/*
 * Listener type of CheckableShapeView.setClickCallBack.
 */
public interface ClickCallBack {
}
