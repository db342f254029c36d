package com.torvofen.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class LaunchAppRunnable implements Runnable {
    public final Context context;
    public final String packageName;

    public LaunchAppRunnable(Context ctx, String pkg) {
        this.context = ctx;
        this.packageName = pkg;
    }

    @Override
    public final void run() {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            ComponentName component = launchIntent.getComponent();
            String className = component.getClassName();

            Intent intent = new Intent();
            intent.setAction(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}));
            intent.addCategory(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            component = new ComponentName(packageName, className);
            intent.setComponent(component);
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
