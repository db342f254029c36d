/*
 * Holds a name. The base createBehavior always returns null, so callers must handle null.
 */
package com.torvofen.ads;

import android.content.Context;

public class BehaviorFactory {
    private String name;

    public BehaviorFactory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public WidgetBehavior createBehavior(Context context) {
        return null;
    }
}
