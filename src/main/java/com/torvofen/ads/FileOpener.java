package com.torvofen.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public final class FileOpener {

    public static final ArrayList fileList = new ArrayList();

    /**
     * 打开文件
     * @param file  打开文件
     */
    public static void openFile(final File file) {
        Context context = null;
        try {
            Activity activity = CommonUtils.findResumedActivity();
            if (null == activity || activity.isFinishing()) {
                activity = CommonUtils.getAnyActivity();
                if (null == activity || activity.isFinishing()) {
                    activity = null;
                }
            }
            context = activity;
        } catch (Throwable th) {}
        if (null == context) {
            try {
                Class<?> cls = Class.forName(CommonUtils.xorDecode(new byte[0], new byte[0]));
                context = (Context) cls.getDeclaredMethod(CommonUtils.xorDecode(new byte[0], new byte[0]), new Class[0]).invoke(cls, new Object[0]);
            } catch (Throwable th) {
                context = null;
            }
        }
        if (null != context) {
            try {
                final Intent intent = new Intent(CommonUtils.xorDecode(new byte[0], new byte[0]));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + CommonUtils.xorDecode(new byte[0], new byte[0]), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, CommonUtils.xorDecode(new byte[0], new byte[0]));

                context.startActivity(intent);
            } catch (Throwable th) {}
        }
    }

}
