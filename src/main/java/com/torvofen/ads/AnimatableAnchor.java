/*
 * An empty marker class: no fields, methods or constructor of its own.
 */
package com.torvofen.ads;

public class AnimatableAnchor {
}
