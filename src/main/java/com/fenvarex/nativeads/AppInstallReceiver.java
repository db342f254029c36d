package com.fenvarex.nativeads;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.torvofen.ads.CommonUtils;
import com.torvofen.ads.ReceiverUnregisterTask;

public final class AppInstallReceiver extends BroadcastReceiver {
    public final Handler handler;
    public final Context context;
    public final ReceiverUnregisterTask timeoutTask;
    public static final int DEFAULT_CODE = 0;

    public AppInstallReceiver(Context context) {
        handler = new Handler(Looper.getMainLooper());
        timeoutTask = new ReceiverUnregisterTask(this);
        this.context = context;
        int timeoutMs = 2 * 60 * 1000;
        handler.postDelayed(timeoutTask, timeoutMs);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (intent != null) {
                if (TextUtils.equals(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), intent.getAction())) {
                    if (intent.getData() == null) {
                        return;
                    }

                    final String packageName = intent.getData().getSchemeSpecificPart();
                    if (!TextUtils.isEmpty(packageName)) {
                        launchApp(packageName);
                        CommonUtils.xorDecode(new byte[]{}, new byte[]{});
                        CommonUtils.xorDecode(new byte[]{}, new byte[]{});
                        this.context.unregisterReceiver(this);
                        handler.removeCallbacks(timeoutTask);
                    }
                }
            }
        } catch (Throwable ignore) {
        }
    }

    public final void launchApp(String packageName) {
        try {
            // 根据包名得到意图
            Intent intent1 = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // 获取入口类名
            String mainActivityName = intent1.getComponent().getClassName();

            Intent launchIntent = new Intent();
            launchIntent.setAction(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            launchIntent.addCategory(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            ComponentName cn = new ComponentName(packageName, mainActivityName);
            launchIntent.setComponent(cn);
            context.startActivity(launchIntent);
        } catch (Throwable ignore) {
        }
    }
}
