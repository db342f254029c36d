/*
 * A parsed shape group: its name, its items in order and whether it is hidden.
 */
package com.torvofen.ads;

import java.util.List;

public class ShapeGroup {
    public final String name;
    public final List<ContentFactory> items;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentFactory> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }
}
