/*
 * A horizontal and vertical scale pair.
 */
package com.torvofen.ads;

public class ScaleFactor {
    public float x;
    public float y;
}
