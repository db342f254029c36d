/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer), which ships only
 * inside a Unity export. It is a plain FrameLayout that remembers the activity it was made for and
 * keeps the messages sent to the C# side, so a caller can see them; it runs no game.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;
    /** Every UnitySendMessage call as {gameObject, method, message}, oldest first. */
    public static final List<String[]> sentMessages = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(new String[]{gameObject, method, message});
    }

    public void pause() {
    }

    public void resume() {
    }
}
