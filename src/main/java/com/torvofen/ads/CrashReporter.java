package com.torvofen.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.u.f.z;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashReporter {

    public Context context;

    public CrashReporter(Context context) {
        this.context = context;
    }

    /**
     * Collects the data of a Java crash and writes it out as a crash report.
     */
    public void reportCrash(long timestamp, Thread thread, Throwable t) {
        Context ctx = context;
        long crashTime = timestamp == 0L ? System.currentTimeMillis() : timestamp;

        CrashReport pair = new CrashReport();
        pair.put("isJava", 1);
        pair.put("event_type", "java_crash");
        pair.put("timestamp", System.currentTimeMillis());
        pair.put("data", ByteStringDecoder.getStackTraceString(t));

        boolean isOOM = false;
        if (t != null) {
            Throwable cause = t;
            int depth = 0;
            while (cause != null) {
                try {
                    if (cause instanceof OutOfMemoryError) {
                        isOOM = true;
                        break;
                    }
                    if (depth > 20) break;
                    depth++;
                    cause = cause.getCause();
                } catch (Throwable unused) {
                    break;
                }
            }
        }
        pair.put("", isOOM);
        pair.put("crash_time", crashTime);
        pair.put("process_name", DeviceInfo.getProcessName(ctx));

        String processName = DeviceInfo.getProcessName(ctx);
        boolean isRemoteProcess = (processName != null && processName.contains(":"))
                || ((processName == null || !processName.equals(ctx.getPackageName()))
                && (processName == null || !processName.equals(ctx.getApplicationInfo().processName)));
        if (isRemoteProcess) {
            pair.put("remote_process", 1);
        }

        JSONObject json = pair.json;
        try {
            DeviceInfo.addBaseInfo(json);
            ActivityManager am = (ActivityManager)ctx.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                DeviceInfo.addMemoryInfo(json, am);
            }
            DeviceInfo.addProcessInfo(json, am);
        } catch (Throwable unused) {
        }
        String threadName = thread == null ? null : thread.getName();
        if (threadName != null) {
            pair.put("crash_thread_name", threadName);
        }
        JSONObject jsonObj = null;
        try {
            Map<Thread, StackTraceElement[]> allTraces = Thread.getAllStackTraces();
            jsonObj = new JSONObject();
            if (allTraces != null) {
                jsonObj.put("thread_all_count", allTraces.size());
                JSONArray threadsArray = new JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> e : allTraces.entrySet()) {
                    JSONObject threadObj = new JSONObject();
                    Thread th = e.getKey();
                    String name = th.getName();

                    boolean skip = ThreadFilter.ignoredNames.contains(name);
                    if (!skip) {
                        for (String substr : ThreadFilter.ignoredNames) {
                            if (!TextUtils.isEmpty(name) && name.startsWith(substr)) {
                                skip = true;
                                break;
                            }
                        }
                    }
                    if (skip) continue;
                    if (threadName != null && (threadName.equals(name) || name.startsWith(threadName) || name.endsWith(threadName))) {
                        continue;
                    }

                    threadObj.put("thread_name", th.getName() + "(" + th.getId() + ")");
                    StackTraceElement[] stack = e.getValue();
                    boolean addThread = true;
                    if (stack != null) {
                        JSONArray stackArr = new JSONArray();
                        for (StackTraceElement ste : stack) {
                            stackArr.put(ste.getClassName() + "." + ste.getMethodName() + "(" + ste.getLineNumber() + ")");
                        }
                        threadObj.put("thread_stack", stackArr);
                        addThread = stackArr.length() > 0;
                    }
                    if (addThread) {
                        threadsArray.put(threadObj);
                    }
                }
                jsonObj.put("thread_stacks", threadsArray);
            } else {
                jsonObj = null;
            }
        } catch (Throwable ignored) {
            jsonObj = null;
        }
        pair.put("all_thread_stacks", jsonObj);

        ByteStringDecoder.writeCrashHistory(context, z.JAVA.ڱ(), Thread.currentThread().getName());

        CrashContextAssembly assembly = CrashContextAssembly.instance;
        if (assembly == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        CrashReport request = assembly.fill(z.JAVA, pair);
        if (CrashUploader.instance == null) {
            CrashUploader.instance = new CrashUploader(GlobalState.appContext);
        }
        CrashUploader uploader = CrashUploader.instance;
        JSONObject reportJson = request.json;
        if (reportJson != null && reportJson.length() > 0) {
            try {
                GlobalState.reportDir.prepare();
                ByteStringDecoder.writeReport(ByteStringDecoder.getReportDirectory(uploader.context),
                        String.format("", String.valueOf(System.nanoTime())),
                        CrashUploader.crashUrl, reportJson, true);
                uploader.upload(CrashUploader.crashUrl, reportJson);
            } catch (Throwable ignored) {
            }
        }
    }
}
