package com.torvofen.ads;

import android.graphics.PointF;
import android.util.JsonReader;

import com.bytedance.adsdk.lottie.z.f_2;

import java.io.IOException;

public class TextDocumentParser implements ValueParser {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        String fontFamily = null;
        String text = null;
        f_2.u justification = f_2.u.CENTER;
        float size = 0f;
        float lineHeight = 0f;
        float lineShift = 0f;
        float strokeWidth = 0f;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        PointF boxSize = null;
        PointF position = null;
        boolean strokeOverFill = true;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    text = reader.nextString();
                    break;
                case "f":
                    fontFamily = reader.nextString();
                    break;
                case "s":
                    size = (float) reader.nextDouble();
                    break;
                case "j":
                    int justificationInt = reader.nextInt();
                    if (justificationInt > 2 || justificationInt < 0) {
                        justification = f_2.u.CENTER;
                    } else {
                        justification = f_2.u.values()[justificationInt];
                    }
                    break;
                case "tr":
                    tracking = reader.nextInt();
                    break;
                case "lh":
                    lineHeight = (float) reader.nextDouble();
                    break;
                case "ls":
                    lineShift = (float) reader.nextDouble();
                    break;
                case "fc":
                    fillColor = CommonUtils.readColor(reader);
                    break;
                case "sc":
                    strokeColor = CommonUtils.readColor(reader);
                    break;
                case "sw":
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case "of":
                    strokeOverFill = reader.nextBoolean();
                    break;
                case "ps":
                    reader.beginArray();
                    position = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case "sz":
                    reader.beginArray();
                    boxSize = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return new f_2(text, fontFamily, size, justification, tracking, lineHeight, lineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, position, boxSize);
    }

}
