/*
 * An empty class: it declares no fields, constructors or methods of its own.
 */
package com.torvofen.ads;

public class Item {
}
