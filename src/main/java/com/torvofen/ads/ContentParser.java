/*
 * Reads one item of a shape group. "ty" names the kind: "fl" a fill, "tr" the group's transform.
 * Items of other kinds give null and are skipped by the caller.
 */
package com.torvofen.ads;

import android.graphics.Path;
import android.util.JsonReader;

import java.io.IOException;

public class ContentParser {
    public static ContentFactory parse(JsonReader reader, AnimationData animationData) throws IOException {
        String type = null;
        ContentFactory item = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if (type == null && reader.nextName().equals("ty")) {
                type = reader.nextString();
                if (type.equals("fl")) {
                    item = parseFill(reader);
                } else if (type.equals("tr")) {
                    item = parseTransform(reader, animationData);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return item;
    }

    /** "nm" name, "fillEnabled", "r" fill rule (2 = even-odd), "hd" hidden. */
    public static ShapeFill parseFill(JsonReader reader) throws IOException {
        String name = null;
        boolean fillEnabled = false;
        Path.FillType fillType = Path.FillType.WINDING;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "fillEnabled":
                    fillEnabled = reader.nextBoolean();
                    break;
                case "r":
                    fillType = reader.nextInt() == 2 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new ShapeFill(name, fillEnabled, fillType, null, null, hidden);
    }

    /** "p" position, "r" rotation, "o" opacity, "so"/"eo" start/end opacity, "sk" skew. */
    public static TransformData parseTransform(JsonReader reader, AnimationData animationData) throws IOException {
        PointKeyframeAnimation position = null;
        FloatKeyframeAnimation rotation = null;
        FloatKeyframeAnimation opacity = null;
        FloatKeyframeAnimation startOpacity = null;
        FloatKeyframeAnimation endOpacity = null;
        FloatKeyframeAnimation skew = null;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "p":
                    position = CommonUtils.parsePointAnimation(reader, animationData);
                    break;
                case "r":
                    rotation = CommonUtils.parseFloatAnimation(reader, animationData, false);
                    break;
                case "o":
                    opacity = CommonUtils.parseFloatAnimation(reader, animationData, false);
                    break;
                case "so":
                    startOpacity = CommonUtils.parseFloatAnimation(reader, animationData, false);
                    break;
                case "eo":
                    endOpacity = CommonUtils.parseFloatAnimation(reader, animationData, false);
                    break;
                case "sk":
                    skew = CommonUtils.parseFloatAnimation(reader, animationData, false);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new TransformData(null, position, null, rotation, null, opacity, startOpacity, endOpacity, skew);
    }
}
