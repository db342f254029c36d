package com.torvofen.ads;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceHelper {
    public static String appPackageName;
    public static Resources resources;

    public static int getResourceId(Context ctx, String name, String type) {
        if (resources == null) {
            resources = ctx.getResources();
        }
        if (appPackageName == null) {
            appPackageName = ctx.getPackageName();
        }
        return resources.getIdentifier(name, type, appPackageName);
    }

    public static int getDrawableId(Context ctx, String name) {
        return getResourceId(ctx, name, "drawable");
    }
}
