/*
 * The app's icon and name, as the splash page shows them.
 */
package com.vivo.mobad.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppInfoUtils {

    /**
     * Looks up any installed package's icon by name, returning null rather than throwing when the
     * package manager does not know the name.
     */
    public static Drawable getIconFromPackageName(String packageName, Context context) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns the calling app's own icon from its ApplicationInfo, so no name lookup is involved.
     */
    public static Drawable getDrawable(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    /**
     * Delegates to HotSplashActivity, so the splash page and this helper report the same name.
     */
    public static String getAppName(Context context) {
        return HotSplashActivity.getAppName(context);
    }
}
