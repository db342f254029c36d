/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.torvofen.ads;

public class VectorKeyframeAnimation {
}
