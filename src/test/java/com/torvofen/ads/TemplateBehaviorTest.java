/*
 * Builds behaviours with CommonUtils.createActionFromJson on a TemplateWidget whose view is a
 * plain View, and checks when they call the widget's click callback. Touches are dispatched to
 * that view, and timers run by idling the main looper for set durations. Each firing appends the
 * tag and params to fired. The data object supplies d = 50 for the ${d} placeholder in the swipe
 * action.
 */
package com.torvofen.ads;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: tap, swipe and timer behaviours made by CommonUtils.createActionFromJson fire the widget's callback.
 * The action key of the config is an empty string: the first commit reads it with optString(""), a hidden
 * name that is not restored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "mdpi")
public class TemplateBehaviorTest {
    private final List<String> fired = new ArrayList<>();
    private TemplateWidget widget;
    private final JSONObject data = new JSONObject();
    private final List<WidgetBehavior> attached = new ArrayList<>(); // timers hold their behaviour weakly

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // createView is overridden to give a bare View, which setUp assigns to widget.view before
        // any behaviour is attached.
        widget = new TemplateWidget(app) {
            @Override
            public View createView() {
                return new View(context);
            }
        };
        widget.view = widget.createView();
        // The callback checks that it gets this widget and records e.g. "tap {}" for a tap without
        // params.
        widget.clickCallback = (w, tag, options) -> {
            assertSame(widget, w);
            fired.add(tag + " " + options.params);
        };
        data.put("d", 50);
    }

    private WidgetBehavior attach(String action) throws Exception {
        // The one-entry handlers array matters: without any handlers createActionFromJson returns
        // null, as the last test shows.
        JSONObject config = new JSONObject().put("", action).put("handlers", new JSONArray().put("log?id=1"));
        WidgetBehavior behaviour = CommonUtils.createActionFromJson(RuntimeEnvironment.getApplication(), widget, config, data);
        attached.add(behaviour);
        return behaviour;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at (x, y) with equal down and event times; recycle after dispatch
        // returns it to MotionEvent's pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        widget.view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapFiresOnAReleaseInPlaceOnly() throws Exception {
        assertTrue(attach("tap") instanceof TapDetector);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        // A 70px move before release keeps the tap from firing, while the 4px by 2px shift below
        // still counts as a tap.
        touch(MotionEvent.ACTION_MOVE, 80, 10);
        touch(MotionEvent.ACTION_UP, 80, 10);
        assertEquals(0, fired.size());
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_UP, 14, 12);
        assertEquals("[tap {}]", fired.toString());
    }

    @Test
    public void swipeFiresPastItsDistanceInItsDirection() throws Exception {
        assertTrue(attach("swipe?direction=up&distance=${d}") instanceof SwipeGesture);
        touch(MotionEvent.ACTION_DOWN, 50, 300);
        // Under mdpi one pixel is one dp, so 30px is 30dp, short of the 50dp distance.
        touch(MotionEvent.ACTION_UP, 50, 270); // 30dp: too short
        touch(MotionEvent.ACTION_DOWN, 50, 300);
        touch(MotionEvent.ACTION_UP, 50, 400); // down, not up
        assertEquals(0, fired.size());
        touch(MotionEvent.ACTION_DOWN, 50, 300);
        // A 100dp upward move with 10dp sideways passes the 50dp threshold.
        touch(MotionEvent.ACTION_UP, 60, 200);
        assertEquals(1, fired.size());
        assertTrue(fired.get(0).startsWith("swipe "));
        // The params carry the resolved distance=50, not the ${d} placeholder.
        assertTrue(fired.get(0).contains("distance=50"));
    }

    @Test
    public void timerFiresAfterItsDurationAndRepeatsUnlessLooped() throws Exception {
        // With loop=1 the timer fires once: nothing at 99 ms, one firing at 100 ms, and none in
        // the next second.
        WidgetBehavior once = attach("timer?duration=100&loop=1");
        assertTrue(once instanceof TimerBehavior);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(0, fired.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, fired.size());

        fired.clear();
        // Without loop it repeats every 100 ms, so 350 ms gives firings at 100, 200 and 300.
        attach("timer?duration=100");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(3, fired.size());
    }

    @Test
    public void unknownActionsOrNoHandlersMakeNoBehaviour() throws Exception {
        // An unknown action name gives null.
        assertNull(attach("fly"));
        JSONObject noHandlers = new JSONObject().put("", "tap");
        assertNull(CommonUtils.createActionFromJson(RuntimeEnvironment.getApplication(), widget, noHandlers, data));
        // Naming the action under an "action" key, instead of the key attach uses, also gives
        // null.
        assertNull(CommonUtils.createActionFromJson(RuntimeEnvironment.getApplication(), widget,
                new JSONObject().put("action", "tap").put("handlers", new JSONArray().put("x")), data));
    }
}
