/*
 * Answers whether a package is installed by asking the package manager; any throwable, including
 * package not found, counts as not installed.
 */
package com.torvofen.ads;

import android.content.Context;

/*
 * Facts about the device's installed apps.
 */
public final class AppEnvironment {
    public static final int DEFAULT_FLAG = 0;

    public static boolean isPackageInstalled(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0) != null;
        } catch (Throwable e) {
            return false;
        }
    }
}
