/*
 * Forwards each call unchanged to CommonUtils, so behaviour and failures are those of the
 * CommonUtils method called.
 */
package com.torvofen.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Map;

/*
 * CommonUtils' string and report helpers under the names some files use.
 */
public final class ByteStringDecoder {
    public static String xorDecode(byte[] data, byte[] key) {
        return CommonUtils.xorDecode(data, key);
    }

    /**
     * Identical to xorDecode; both call the same method with the same arguments.
     */
    public static String xorDecodeText(byte[] data, byte[] key) {
        return CommonUtils.xorDecode(data, key);
    }

    public static String getStackTraceString(Throwable e) {
        return CommonUtils.getStackTraceString(e);
    }

    public static void writeCrashHistory(Context context, String pageName, String eventType) {
        CommonUtils.writeCrashHistory(context, pageName, eventType);
    }

    /**
     * The report is saved by saveReportFile, with the arguments passed through in the same order,
     * and its string result returned.
     */
    public static String writeReport(File reportDir, String fileName, String url, JSONObject data, boolean encrypt) {
        return CommonUtils.saveReportFile(reportDir, fileName, url, data, encrypt);
    }

    public static File getReportDirectory(Context context) {
        return CommonUtils.getCrashLogDir(context);
    }

    /**
     * The map is turned into JSON by buildLaunchPayload, whose JSONException passes through to the
     * caller.
     */
    public static JSONObject toJsonObject(Map map) throws JSONException {
        return CommonUtils.buildLaunchPayload(map);
    }
}
