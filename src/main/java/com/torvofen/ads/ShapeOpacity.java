/*
 * An empty type that a ShapeFill holds as its opacity.
 */
package com.torvofen.ads;

public class ShapeOpacity {
}
