/*
 * Drives CommonUtils and the value parsers over small JSON inputs. The inputs cover keyframe lists
 * with easing and holds, points, numbers, colours, text documents, shape groups and the blending
 * of gradient stops. json takes JSON written with single quotes, swaps them for double quotes and
 * opens a lenient JsonReader, so bare values can be read on their own. Parsers report problems
 * into the shared AnimationData, and some expect the reader to be positioned inside the value
 * already.
 */
package com.torvofen.ads;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.JsonReader;

import com.bytedance.adsdk.lottie.z.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Jobs 1-4 through CommonUtils: keyframes, JSON values, text documents, shape groups, gradients. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VectorParseTest {
    /**
     * JUnit gives each test a new instance, so warnings starts empty in every test.
     */
    final AnimationData data = new AnimationData();

    static JsonReader json(String s) {
        // Single quotes keep the Java literals free of escapes; the swap also changes any quote
        // inside a value.
        JsonReader reader = new JsonReader(new StringReader(s.replace('\'', '"')));
        // Lenient mode allows a bare top-level value such as a number or a string.
        reader.setLenient(true);
        return reader;
    }

    @Test
    public void aRealPropertyFindsNoKeyframeUnderTheHiddenKeyAndExpressionsAreSkipped() throws IOException {
        // The code matches the property's keyframes under a hidden (empty) key, so "k" is skipped
        // and linking the empty list fails.
        try {
            CommonUtils.parseKeyframes(json("{'a':1,'k':[0]}"), 1f, data, FloatValueParser.INSTANCE);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        // A plain string is taken as an expression: it yields no keyframes and records one
        // warning.
        assertTrue(CommonUtils.parseKeyframesDefault(json("'time * 2'"), data, FloatValueParser.INSTANCE).isEmpty());
        assertEquals(1, data.warnings.size());
    }

    @Test
    public void keyframesAreLinkedEasedAndHeld() throws IOException {
        // Three entries sit at t 0, 10 and 20; the first eases out and in, and the second holds
        // with 'h':1. The false argument keeps values unscaled.
        FloatKeyframeAnimation parsed = CommonUtils.parseFloatAnimation(json("{'':["
                + "{'t':0,'s':[0],'o':{'x':[0.5],'y':[0]},'i':{'x':[0.5],'y':[1]}},"
                + "{'t':10,'s':[100],'h':1},{'t':20,'s':[40]}]}"), data, false);
        // Each keyframe takes its end frame and end value from the next entry. Three entries
        // therefore give two keyframes, the first running from 0 to 10 toward 100.
        assertEquals(2, parsed.keyframes.size());
        assertEquals(10f, parsed.keyframes.get(0).endFrame, 0f);
        assertEquals(100f, parsed.keyframes.get(0).endValue, 0f);
        Animation<Float, Float> animation = parsed.createAnimation();
        animation.setFrame(2.5f);
        float eased = animation.getValue();
        // The out tangent (0.5, 0) starts slowly, so a quarter of the way in the value stays below
        // the linear 25.
        assertTrue(eased > 0f && eased < 25f);
        animation.setFrame(5f);
        // The easing is symmetric, so half way lands near 50.
        assertEquals(50f, animation.getValue(), 1f);
        animation.setFrame(19f);
        // The second keyframe holds 100 until frame 20, although the next entry is 40.
        assertEquals(100f, animation.getValue(), 0f);

        float density = PathUtils.getDensity();
        // Without the false flag, the value is multiplied by the display density.
        assertEquals(5f * density, CommonUtils.parseFloatAnimation(json("{'':5}"), data).keyframes.get(0).startValue, 0.001f);
    }

    @Test
    public void pointPropertiesEaseXAndYApart() throws IOException {
        // The x component has tangents (0,0) and (1,1), which is linear; the y component has (1,0)
        // and (1,1), which starts slowly.
        PointKeyframeAnimation position = CommonUtils.parsePointAnimation(json("{'':["
                + "{'t':0,'s':[0,0],'o':{'x':[0,1],'y':[0,0]},'i':{'x':[1,1],'y':[1,1]}},{'t':10,'s':[10,10]}]}"), data);
        position.setFrame(5f);
        PointF p = (PointF) position.getValue();
        float density = PathUtils.getDensity();
        // Linear x at half way gives 5, scaled by density, while y stays under 2 × density.
        assertEquals(5f * density, p.x, 0.1f);
        assertTrue(p.y < 2f * density);
    }

    @Test
    public void wholeNumberAndShapeOutlineWrappers() throws IOException {
        ValueKeyframeAnimation number = CommonUtils.parseValueAnimation(json("{'':[3.6]}"), data);
        // 3.6 is rounded to the whole number 4.
        assertEquals(Integer.valueOf(4), number.keyframes.get(0).startValue);

        // 'c' marks the outline closed, and three vertices with zero tangents give three straight
        // curves spanning 0..10 on both axes.
        OutlineKeyframeAnimation outline = CommonUtils.parseOutlineAnimation(json("{'':{'c':true,"
                + "'v':[[0,0],[10,0],[10,10]],'i':[[0,0],[0,0],[0,0]],'o':[[0,0],[0,0],[0,0]]}}"), data);
        ShapeData shape = outline.keyframes.get(0).startValue;
        assertTrue(shape.closed);
        assertEquals(3, shape.curves.size());
        Path path = outline.createAnimation().getValue();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 10), bounds);
    }

    @Test
    public void pointsNumbersAndColours() throws IOException {
        JsonReader inArray = json("[1,2,9]");
        // Opening the array first shows that parsePoint also reads from inside an array: 1 and 2
        // times 2 give (2, 4), and the extra 9 is ignored.
        inArray.beginArray();
        assertEquals(new PointF(2, 4), CommonUtils.parsePoint(inArray, 2f));
        // Here the reader is not opened first, and with scale 3 the same array gives (3, 6).
        assertEquals(new PointF(3, 6), CommonUtils.parsePoint(json("[1,2,9]"), 3f));
        // The object form's x and y keys are hidden (empty): a real {x, y} gives the origin.
        assertEquals(new PointF(0, 0), CommonUtils.parsePoint(json("{'x':1,'y':2}"), 1f));
        // Each inner array becomes one point, scaled by 2.
        assertEquals(Arrays.asList(new PointF(2, 4), new PointF(6, 8)), CommonUtils.parsePointList(json("[[1,2],[3,4]]"), 2f));

        assertEquals(1.5f, CommonUtils.readFloatValue(json("1.5")), 0f);
        // From an array, only the first number is read.
        assertEquals(2.5f, CommonUtils.readFloatValue(json("[2.5,9]")), 0f);
        // The parser multiplies by its scale: 3 × 2 = 6.
        assertEquals(6f, (Float) FloatValueParser.INSTANCE.parse(json("[3]"), 2f), 0f);
        // Components run from 0 to 1 in r, g, b, a order and are scaled to 0..255; 0.5 × 255 =
        // 127.5 becomes 127.
        assertEquals(Color.argb(255, 255, 127, 0), CommonUtils.readColor(json("[1,0.5,0,1]")));
        try {
            // A string where a number is expected throws IllegalArgumentException.
            CommonUtils.readFloatValue(json("'x'"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void textDocumentIsReadWithScaledPositionAndSize() throws IOException {
        // Only the position 'ps' and the box size 'sz' are scaled by 2. Size, line height, shift
        // and stroke width stay as given, and the unknown 'zz' is skipped.
        f_2 doc = (f_2) TextDocumentParser.INSTANCE.parse(json("{'t':'Hi','f':'Sans','s':12,'j':1,'tr':5,'lh':14,"
                + "'ls':2,'fc':[1,0,0],'sc':[0,0,1],'sw':1.5,'of':false,'ps':[1,2],'sz':[30,40],'zz':[1]}"), 2f);
        assertEquals("Hi", doc.text);
        assertEquals("Sans", doc.fontFamily);
        assertEquals(12f, doc.size, 0f);
        assertEquals(f_2.u.values()[1], doc.justification);
        assertEquals(5, doc.tracking);
        assertEquals(14f, doc.lineHeight, 0f);
        assertEquals(2f, doc.lineShift, 0f);
        // A three-part colour array gives an opaque colour: [1,0,0] is red and [0,0,1] is blue.
        assertEquals(Color.RED, doc.color);
        assertEquals(Color.BLUE, doc.strokeColor);
        assertEquals(1.5f, doc.strokeWidth, 0f);
        assertFalse(doc.strokeOverFill);
        assertEquals(new PointF(2, 4), doc.position);
        assertEquals(new PointF(60, 80), doc.boxSize);

        // Justification index 7 is out of range and falls back to CENTER; without 'of',
        // strokeOverFill is true.
        f_2 plain = (f_2) TextDocumentParser.INSTANCE.parse(json("{'j':7}"), 1f);
        assertEquals(f_2.u.CENTER, plain.justification);
        assertTrue(plain.strokeOverFill);
    }

    @Test
    public void shapeGroupKeepsKnownItemsInOrder() throws IOException {
        JsonReader reader = json("{'nm':'g','it':[{'ty':'fl','nm':'f','r':2,'fillEnabled':true},{'ty':'el','nm':'e'}],'hd':true}");
        // parseShapeGroup expects the opening brace to be consumed already.
        reader.beginObject();
        ShapeGroup group = CommonUtils.parseShapeGroup(reader, data);
        assertEquals("g", group.name);
        assertTrue(group.hidden);
        // The 'el' entry adds no item, so only the fill remains.
        assertEquals(1, group.items.size());
        ShapeFill fill = (ShapeFill) group.items.get(0);
        assertEquals("f", fill.name);
        assertTrue(fill.fillEnabled);
        // An 'r' of 2 selects the even-odd fill rule.
        assertEquals(Path.FillType.EVEN_ODD, fill.fillType);
        assertTrue(fill.createContent(null, data, null) instanceof FillContent);

        // A transform's animated values sit under the hidden key too, so a real one cannot be read.
        reader = json("{'it':[{'ty':'tr','p':{'a':0,'k':[1,2]}}]}");
        reader.beginObject();
        try {
            CommonUtils.parseShapeGroup(reader, data);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void gradientStopsBlendInLinearColourSpace() {
        GradientColors from = new GradientColors(new float[]{0f, 1f}, new int[]{Color.RED, Color.BLACK});
        GradientColors to = new GradientColors(new float[]{0.5f, 1f}, new int[]{Color.BLUE, Color.BLACK});
        List<PropertyKeyframe<GradientColors>> keyframes = VectorInterpolationTest.span(new PropertyKeyframe<>(from, to, null, null, null, 0f), 10f);
        GradientInterpolator animation = new GradientInterpolator(keyframes);
        animation.setFrame(5f);
        GradientColors mid = (GradientColors) animation.getValue();
        // Half way, the first stop's position moves from 0 to 0.5, giving 0.25.
        assertEquals(0.25f, mid.positions[0], 0.001f);
        assertEquals(CommonUtils.evaluateColor(0.5f, Color.RED, Color.BLUE), mid.colors[0]);
        // Red and blue are blended in linear light. 255 is 1.0 linear, and the mid value 0.5
        // converts back to about 0.735, which is 188 rather than the 128 of a plain sRGB average.
        assertEquals(Color.rgb(188, 0, 188), mid.colors[0]);
        assertEquals(Color.BLACK, mid.colors[1]);

        GradientColors three = new GradientColors(new float[3], new int[3]);
        try {
            // A keyframe whose stop counts differ (2 and 3) cannot be blended and throws
            // IllegalArgumentException.
            animation.interpolate(new PropertyKeyframe<>(from, three, null, null, null, 0f), 0.5f);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
