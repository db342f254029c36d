/*
 * An empty class with no members or behaviour.
 */
package com.torvofen.ads;

public class ReservedMarker {
}
