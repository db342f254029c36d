/*
 * Builds a static map from action name to factory when the class loads, with one entry each for
 * tap, swipe and timer. Each factory makes a new behaviour for the given context.
 */
package com.torvofen.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// The widget behaviours by the action name (the host of the action URI)
public class BehaviorRegistry {
    /**
     * Filled only in the static block below; it is a plain HashMap with no locking.
     */
    public static final Map<String, BehaviorFactory> behaviors = new HashMap<>();

    static {
        register(new BehaviorFactory("tap") {
            @Override
            public WidgetBehavior createBehavior(Context context) {
                return new TapDetector(context);
            }
        });
        register(new BehaviorFactory("swipe") {
            @Override
            public WidgetBehavior createBehavior(Context context) {
                return new SwipeGesture(context);
            }
        });
        register(new BehaviorFactory("timer") {
            @Override
            public WidgetBehavior createBehavior(Context context) {
                return new TimerBehavior(context);
            }
        });
    }

    private static void register(BehaviorFactory factory) {
        // A factory whose name is already present replaces the earlier one.
        behaviors.put(factory.getName(), factory);
    }
}
