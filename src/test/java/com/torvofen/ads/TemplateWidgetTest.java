/*
 * Exercises two template features under Robolectric at xhdpi: a progress-bar widget and animation
 * configuration. The widget takes every property as a string. The test stores the created view in
 * widget.view, runs applyStyle, and then reads the parsed values back from that UGProgressBar.
 * AnimationConfig.parse resolves "${...}" placeholders against the slot's templateJson and
 * converts dp values through the slot's view. CommonUtils.parseAnimationConfig turns percentage
 * keyframes into fractions, which an AbstractKeyframeAnimator passes to its subclass one call at a
 * time.
 */
package com.torvofen.ads;

import android.animation.TypeEvaluator;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bytedance.adsdk.ugeno.widget.progressbar.UGProgressBar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Jobs 4 and 6: the progress-bar widget and template animations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class TemplateWidgetTest {

    @Test
    public void progressBarShowsItsProperties() {
        ProgressBarWidget widget = new ProgressBarWidget(RuntimeEnvironment.getApplication());
        // Three colour spellings are covered: three-digit hex, six-digit hex and an rgba() form,
        // each expected as the matching opaque Color constant.
        widget.setProperty("progressBgColor", "#f00");
        widget.setProperty("progressColor", "#0000ff");
        widget.setProperty("textColor", "rgba(0,255,0,1)");
        widget.setProperty("textSize", "12");
        widget.setProperty("progress", "40");
        widget.setProperty("text", "40%");
        // An unrecognised property name must be accepted without an exception; nothing about it is
        // asserted afterwards.
        widget.setProperty("unknown", "x");
        widget.view = widget.createView();
        widget.applyStyle();

        UGProgressBar bar = (UGProgressBar) widget.view;
        assertSame(widget, bar.ڱ);
        assertEquals(Color.RED, bar.progressBgColor);
        // The background colour is checked twice, on the field and as the view's ColorDrawable
        // background, so both must follow progressBgColor.
        assertEquals(Color.RED, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(Color.BLUE, bar.progressColor);
        assertEquals(Color.GREEN, bar.textColor);
        assertEquals("40%", bar.text);
    }

    @Test
    public void animationConfigResolvesPlaceholdersAndConvertsUnits() throws Exception {
        AdSlot slot = new AdSlot();
        slot.templateJson = new JSONObject("{\"delay\":50,\"color\":\"#ff0000\"}");
        slot.view = new View(RuntimeEnvironment.getApplication()); // xhdpi: 1dp = 2px
        // The top-level startDelay "${delay * 2}" evaluates against templateJson's delay of 50 to
        // give 100, and the loop word "infinite" becomes -1.
        JSONObject json = new JSONObject("{\"loop\":\"infinite\",\"loopMode\":\"reverse\",\"ordering\":\"together\","
                + "\"duration\":300,\"startDelay\":\"${delay * 2}\",\"animators\":["
                + "{\"type\":\"translateX\",\"valueFrom\":10,\"valueTo\":-5,\"startDelay\":\"${delay}\",\"loop\":\"2\",\"values\":[0,4]},"
                + "{\"type\":\"backgroundColor\",\"valueFrom\":\"#000000\",\"valueTo\":\"${color}\",\"startDelay\":\"${oops +}\"},"
                + "{\"type\":\"alpha\",\"valueFrom\":0,\"valueTo\":1,\"values\":[0,0.5,1],\"loop\":\"infinite\"}, 7]}");

        AnimationConfig config = AnimationConfig.parse(json, slot);

        assertEquals(-1f, config.loop, 0f);
        assertEquals("reverse", config.loopMode);
        assertEquals("together", config.ordering);
        assertEquals(300, config.duration);
        assertEquals(100, config.startDelay);
        assertEquals(4, config.animators.size());
        AnimationConfig.AnimatorItem move = config.animators.get(0);
        // translateX values are dp and are doubled at xhdpi: valueFrom 10 becomes 20, valueTo -5
        // becomes -10 and values [0,4] become [0,8]. The item's own "${delay}" gives 50, and the
        // loop string "2" gives 2.
        assertEquals(20f, move.valueFrom, 0f);
        assertEquals(-10f, move.valueTo, 0f);
        assertArrayEquals(new float[]{0f, 8f}, move.values, 0f);
        assertEquals(50, move.startDelay);
        assertEquals(2f, move.loop, 0f);
        AnimationConfig.AnimatorItem colour = config.animators.get(1);
        // backgroundColor values are colours, not dp, so "#000000" and the resolved "${color}"
        // ("#ff0000") are stored as float colour ints and cast back to compare.
        assertEquals(Color.BLACK, (int) colour.valueFrom);
        assertEquals(Color.RED, (int) colour.valueTo);
        assertEquals(0, colour.startDelay); // a malformed placeholder is no number
        AnimationConfig.AnimatorItem fade = config.animators.get(2);
        // Unlike translateX, alpha values are not scaled by density, so [0,0.5,1] stays as given;
        // its own "infinite" loop also becomes -1.
        assertArrayEquals(new float[]{0f, 0.5f, 1f}, fade.values, 0f);
        assertEquals(-1f, fade.loop, 0f);
        // The trailing 7 is not an object, so its place in the list holds null while the list
        // keeps four entries.
        assertEquals(null, config.animators.get(3));
    }

    @Test
    public void keyframeConfigBecomesFractionsEndingAtOne() throws Exception {
        // Keyframe offsets are percentages here: opacity appears at offsets 0 and 50, scale only
        // at 50.
        AnimationConfig config = CommonUtils.parseAnimationConfig(new JSONObject("{\"delay\":20,\"duration\":400,"
                + "\"playCount\":2,\"playDirection\":\"alternate\",\"transformOrigin\":\"center\",\"effect\":{\"a\":1},"
                + "\"keyframes\":[{\"offset\":0,\"opacity\":\"0\"},{\"offset\":50,\"opacity\":\"1\",\"scale\":\"2\"}]}"));
        assertEquals(20, config.delay);
        assertEquals(2, config.playCount);
        assertEquals("alternate", config.playDirection);
        assertEquals("center", config.transformOrigin);
        // No timingFunction is given, so the default "linear" is expected.
        assertEquals("linear", config.timingFunction);
        assertEquals(1, config.effect.optInt("a"));

        List<String> frames = new ArrayList<>();
        // The anonymous subclass records each callback as "fraction=value" text in frames;
        // createEvaluator returns null because only the order of callbacks is checked.
        AbstractKeyframeAnimator animator = new AbstractKeyframeAnimator(RuntimeEnvironment.getApplication(), null,
                "opacity", config.keyframes.get("opacity")) {
            public void addStartFrame() { frames.add("start"); }
            public void addKeyframe(float fraction, String value) { frames.add(fraction + "=" + value); }
            public TypeEvaluator createEvaluator() { return null; }
        };
        // For opacity, offset 0/100 gives 0.0 and 50/100 gives 0.5, then a closing frame at 1.0
        // repeats the last value "1", so the fractions end at one.
        animator.buildKeyframes();
        assertEquals(Arrays.asList("0.0=0", "0.5=1", "1.0=1"), frames);

        frames.clear();
        // scale has no keyframe at offset 0, so addStartFrame is called first, followed by 0.5=2
        // and the closing 1.0=2.
        new AbstractKeyframeAnimator(RuntimeEnvironment.getApplication(), null, "scale", config.keyframes.get("scale")) {
            public void addStartFrame() { frames.add("start"); }
            public void addKeyframe(float fraction, String value) { frames.add(fraction + "=" + value); }
            public TypeEvaluator createEvaluator() { return null; }
        }.buildKeyframes();
        assertEquals(Arrays.asList("start", "0.5=2", "1.0=2"), frames);
    }
}
