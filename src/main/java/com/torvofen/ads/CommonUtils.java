package com.torvofen.ads;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.gs.mad.AdCallback;
import com.bytedance.adsdk.f.f.it.it;
import com.bytedance.component.sdk.annotation.ColorInt;
import com.bytedance.u.f.x.f;
import com.bytedance.u.f.z;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import ms.bz.bd.c.Pgl.n0;
import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pblc;
import ms.bz.bd.c.Pgl.pbld;
import ms.bz.bd.c.Pgl.pble;
import ms.bz.bd.c.Pgl.pblf;
import ms.bz.bd.c.Pgl.pblg;
import ms.bz.bd.c.Pgl.pblh;
import ms.bz.bd.c.Pgl.pbli;
import ms.bz.bd.c.Pgl.pblk;
import ms.bz.bd.c.Pgl.pbll;
import ms.bz.bd.c.Pgl.pblm;
import ms.bz.bd.c.Pgl.pbln;
import ms.bz.bd.c.Pgl.pblp;
import ms.bz.bd.c.Pgl.pblr;
import ms.bz.bd.c.Pgl.pblu;
import ms.bz.bd.c.Pgl.pblw;
import ms.bz.bd.c.Pgl.pblx;

import okhttp3.HttpUrl;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
    public static int sampleRate = 0x41;
    public static volatile String appVersionName = "";
    public static int screenWidth;
    public static int screenHeight;
    public static volatile JSONObject headerJson;
    public static boolean enabled;
    public static int retryDelay;
    public static volatile int cachedIndex = -1;
    public static String processName;
    public static String cachedToken;
    public static String cachedLabel = "";
    public static String extraLabel = "";
    public static int errorCode;

    public static ResultHolder loadRequestConfig(String filePath) {
        try {
            String content = CommonUtils.readFileToString(filePath);
            JSONObject json = new JSONObject(content);
            ResultHolder result = new ResultHolder();
            result.name = json.optString("url");
            result.json = json.optJSONObject("body");
            json.optString("dump_file");
            result.enabled = json.optBoolean("encrypt", false);
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    public static List<PointF> parsePointList(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static <T> void linkKeyframes(List<? extends PropertyKeyframe<T>> keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            PropertyKeyframe<T> keyframe = keyframes.get(i);
            PropertyKeyframe<T> nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;

            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }

        // Remove unnecessary final keyframes
        PropertyKeyframe<T> lastKeyframe = keyframes.get(size - 1);
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }

    public static void setImmersiveMode(Activity activity) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            window.setAttributes(lp);
            int i = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(i);
        } catch (Throwable ignore) {

        }
    }

    public static boolean isJson(String data) {
        if (!TextUtils.isEmpty(data)) {
            boolean jsonObject = true;
            try {
                new JSONObject(data);
            } catch (Throwable ignore) {
                jsonObject = false;
            }
            if (!jsonObject) {
                try {
                    new JSONArray(data);
                    return true;
                } catch (Throwable ignore) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static void notifyActivity(Activity activity) {
        String encodedMethod = AdUtils.HOOK_TARGET;
        if (PluginLoader.getInstance().load()) {
            Boolean result = (Boolean) PluginLoader.invokeReflective(PluginLoader.getInstance().plugin, encodedMethod,
                    xorDecode(new byte[]{}, new byte[]{}), new Class[]{Activity.class}, new Object[]{activity});
        }
    }

    public static void addUniqueKey(CrashReport request, ReportBuilder builder, z crashType) {
        JSONObject src = request.json;
        if (src != null && crashType != null) {
            long crashTime = src.optLong("crash_time");
            SdkInstance init = GlobalState.sdkInstance;
            Object rawValue;
            String rawSdk;
            if (init != null && (rawValue = init.getParams().get("")) instanceof String) {
                rawSdk = (String) rawValue;
            } else {
                rawSdk = null;
            }
            int id = 0;
            if (!TextUtils.isEmpty(rawSdk)) {
                try {
                    id = Integer.parseInt(rawSdk);
                } catch (NumberFormatException e) {
                }
            }
            String deviceId = GlobalState.getInstance().getDeviceId();
            if (crashTime > 0 && id > 0 && !TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)
                    && !TextUtils.isEmpty(crashType.ڱ())) {
                try {
                    String uniqueKey = "android_" + id + "_" + deviceId + "_" + crashTime + "_" + crashType.ڱ();
                    JSONObject json = builder.json;
                    if (json != null) {
                        json.put("unique_key", uniqueKey);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static ExpressionNode buildExpressionTree(List<ExpressionNode> tokens, String rawExpr, int errorPos) {
        for (ExpressionNode token : tokens) {
            if (token.getType() instanceof it) {
                throw new IllegalArgumentException(rawExpr.substring(0, errorPos));
            }
        }
        Deque<ExpressionNode> tempQueue = new LinkedList<>(tokens);
        for (int level = 5; level >= 1; level--) {
            LinkedList<ExpressionNode> nextQueue = new LinkedList<>();
            for (ExpressionNode token : tempQueue) {
                if (nextQueue.isEmpty()) {
                    nextQueue.addLast(token);
                } else {
                    BinaryExpression combined = null;
                    if (nextQueue.peekLast().getType() instanceof com.bytedance.adsdk.f.f.it.z && ((com.bytedance.adsdk.f.f.it.z) nextQueue.peekLast().getType()).ڱ() == level) {
                        ExpressionNode op = nextQueue.pollLast();
                        ExpressionNode left = nextQueue.pollLast();
                        if (!(left.getType() instanceof com.bytedance.adsdk.f.f.it.z) && !(token.getType() instanceof com.bytedance.adsdk.f.f.it.z)) {
                            switch ((com.bytedance.adsdk.f.f.it.z) op.getType()) {
                                case MINUS:
                                    combined = new SubtractExpression();
                                    break;
                                case PLUS:
                                    combined = new AddOperator();
                                    break;
                                case MUL:
                                    combined = new MultiplyExpression();
                                    break;
                                case DIV:
                                    combined = new DivideExpression();
                                    break;
                                case MOD:
                                    combined = new ModuloExpression();
                                    break;
                                case GT:
                                    combined = new GreaterThanExpression();
                                    break;
                                case GT_EQ:
                                    combined = new GreaterThanOrEqualExpression();
                                    break;
                                case EQ:
                                    combined = new EqualExpression();
                                    break;
                                case NOT_EQ:
                                    combined = new NotEqualExpression();
                                    break;
                                case LT:
                                    combined = new LessThanExpression();
                                    break;
                                case LT_EQ:
                                    combined = new LessThanOrEqualExpression();
                                    break;
                                case AND:
                                    combined = new AndExpression();
                                    break;
                                case OR:
                                    combined = new OrExpression();
                                    break;
                                default:
                                    throw new UnsupportedOperationException(op.getType().toString());
                            }
                            combined.left = left;
                            combined.right = token;
                            nextQueue.addLast(combined);
                        } else {
                            throw new IllegalArgumentException(rawExpr.substring(0, errorPos));
                        }
                    } else {
                        nextQueue.addLast(token);
                    }
                }
            }
            tempQueue = nextQueue;
        }
        LinkedList<ExpressionNode> finalQueue = new LinkedList<>();
        for (ExpressionNode token : tempQueue) {
            if (finalQueue.isEmpty()) {
                finalQueue.addLast(token);
            } else if (finalQueue.peekLast().getType() == com.bytedance.adsdk.f.f.it.z.COLON) {
                finalQueue.pollLast();
                ExpressionNode trueValue = finalQueue.pollLast();
                if (finalQueue.pollLast().getType() != com.bytedance.adsdk.f.f.it.z.QUESTION) {
                    throw new IllegalStateException();
                }
                ExpressionNode condition = finalQueue.pollLast();
                TernaryExpression ternary = new TernaryExpression();
                ternary.condition = condition;
                ternary.trueBranch = trueValue;
                ternary.falseBranch = token;
                finalQueue.addLast(ternary);
            } else {
                finalQueue.addLast(token);
            }
        }
        if (finalQueue.size() != 1) {
            throw new IllegalStateException();
        }
        return finalQueue.getFirst();
    }

    public static void writeStringToFile(@NonNull File file, @NonNull String content, boolean append) throws IOException {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        file.getParentFile().mkdirs();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file, append);
            fos.write(content.getBytes());
            fos.flush();
        } finally {
            try {
                fos.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static PointKeyframeAnimation parsePointAnimation(JsonReader reader, AnimationData animationData) throws IOException {
        return new PointKeyframeAnimation(parseKeyframeList(reader, animationData, PathUtils.getDensity(), PointFJsonParser.INSTANCE, true));
    }

    public static int getClampedSampleRate() {
        boolean helperEnabled = VivoAdHelper.enabled;
        String emptyKey = AdSettings.EMPTY_KEY;
        if (!hasCachedToken()) {
            return 0x41;
        }
        return Math.max(60, Math.min(sampleRate, 150));
    }

    public static String getPathAndQuery(HttpUrl httpUrl) {
        String path = httpUrl.encodedPath();
        String query = httpUrl.encodedQuery();
        return query != null ? path + '?' + query : path;
    }

    public static String postJsonWithParams(Context context, String payload, String extraInfo, boolean useFallback) {
        try {
            JSONObject root = LaunchInfo.collect(context, false).toJsonSummary();
            root.put(xorDecode(new byte[]{}, new byte[]{}), payload);
            if (!TextUtils.isEmpty(extraInfo)) {
                root.put(xorDecode(new byte[]{}, new byte[]{}), extraInfo);
            }
            String url = UrlPicker.getUrl(useFallback);
            HashMap<String, String> params = new HashMap<>();
            String key = xorDecode(new byte[]{}, new byte[]{});
            String value = root.toString();
            int mode = ResponseDecoder.mode;
            try {
                if (!TextUtils.isEmpty(value))
                    value = CryptoUtil.encrypt(value);
                else
                    value = "";
            } catch (Exception ignored) {
                value = "";
            }
            params.put(key, value);
            return CommonUtils.postForm(url, params);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static float readFloatValue(JsonReader reader) throws IOException {
        float value;
        switch (reader.peek()) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + reader.peek());
        }
    }

    public static boolean numbersEqual(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            int lInt = left.intValue();
            if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
                return lInt == right.intValue();
            } else if (right instanceof Long) {
                return lInt == right.longValue();
            } else if (right instanceof Float) {
                return lInt == right.floatValue();
            } else if (right instanceof Double) {
                return lInt == right.doubleValue();
            } else {
                throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
            }
        } else if (left instanceof Long) {
            long lLong = left.longValue();
            if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
                return lLong == right.intValue();
            } else if (right instanceof Long) {
                return lLong == right.longValue();
            } else if (right instanceof Float) {
                return lLong == right.floatValue();
            } else if (right instanceof Double) {
                return lLong == right.doubleValue();
            } else {
                throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
            }
        } else if (left instanceof Float) {
            float lFloat = left.floatValue();
            if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
                return lFloat == right.intValue();
            } else if (right instanceof Long) {
                return lFloat == right.longValue();
            } else if (right instanceof Float) {
                return lFloat == right.floatValue();
            } else if (right instanceof Double) {
                return lFloat == right.doubleValue();
            } else {
                throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
            }
        } else if (left instanceof Double) {
            double lDouble = left.doubleValue();
            if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
                return lDouble == right.intValue();
            } else if (right instanceof Long) {
                return lDouble == right.longValue();
            } else if (right instanceof Float) {
                return lDouble == right.floatValue();
            } else if (right instanceof Double) {
                return lDouble == right.doubleValue();
            } else {
                throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
            }
        } else {
            throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
        }
    }

    public static void printStackTraceSafe(Throwable throwable, PrintWriter writer) {
        if (throwable != null) {
            IndentingPrintWriter printWriter = new IndentingPrintWriter(writer);
            Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
            dejaVu.add(throwable);
            synchronized (printWriter.out) {
                printWriter.out.println(throwable);
                StackTraceElement[] trace = throwable.getStackTrace();
                int stackTraceCount = 0;
                for (StackTraceElement traceElement : trace) {
                    if (stackTraceCount > 256) {
                        printWriter.out.println("\t... skip " + (trace.length - stackTraceCount) + " lines");
                        break;
                    }
                    printWriter.out.println("" + traceElement);
                    stackTraceCount++;
                }
                for (Throwable se : throwable.getSuppressed()) {
                    printCausedBy(se, printWriter, trace, "Suppressed: ", "\t", dejaVu);
                }
                Throwable ourCause = throwable.getCause();
                if (ourCause != null) {
                    printCausedBy(ourCause, printWriter, trace, "Caused by: ", "", dejaVu);
                }
            }
        }
    }

    public static Object greaterThan(Object data, Number number) {

        if (data instanceof Integer || data instanceof Short || data instanceof Byte) {
            int dataInt = ((Number) data).intValue();
            if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
                return dataInt > number.intValue();
            } else if (number instanceof Long) {
                return dataInt > number.longValue();
            } else if (number instanceof Float) {
                return dataInt > number.floatValue();
            } else if (number instanceof Double) {
                return dataInt > number.doubleValue();
            } else {
                throw new UnsupportedOperationException(number.getClass().getName() + "This type of addition operation is not supported");
            }
        } else if (data instanceof Long) {
            long dataLong = (Long) data;
            if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
                return dataLong > number.intValue();
            } else if (number instanceof Long) {
                return dataLong > number.longValue();
            } else if (number instanceof Float) {
                return dataLong > number.floatValue();
            } else if (number instanceof Double) {
                return dataLong > number.doubleValue();
            } else {
                throw new UnsupportedOperationException(number.getClass().getName() + "This type of addition operation is not supported");
            }
        } else if (data instanceof Float) {
            return floatGreaterThan((Float) data, number);
        } else if (data instanceof Double) {
            double dataDouble = (Double) data;
            if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
                return dataDouble > number.intValue();
            } else if (number instanceof Long) {
                return dataDouble > number.longValue();
            } else if (number instanceof Float) {
                return dataDouble > number.floatValue();
            } else if (number instanceof Double) {
                return dataDouble > number.doubleValue();
            } else {
                throw new UnsupportedOperationException(number.getClass().getName() + "This type of addition operation is not supported");
            }
        } else if (data instanceof String) {
            try {
                float dataFloat = Float.parseFloat((String) data);
                return floatGreaterThan(dataFloat, number);
            } catch (NumberFormatException e) {
                throw new UnsupportedOperationException(data.getClass().getName() + "This type of addition operation is not supported");
            }
        }
        throw new UnsupportedOperationException(data.getClass().getName() + "This type of addition operation is not supported");
    }

    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                name = Application.getProcessName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        processName = name;
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            ClassLoader classLoader = Application.class.getClassLoader();
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, classLoader);
            Method declaredMethod = activityThreadClass.getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                name = (String) result;
            } else {
                name = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            name = null;
        }
        processName = name;
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        if (context != null) {
            int myPid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                if (processes != null) {

                    for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                        if (processInfo.pid == myPid) {
                            processName = processInfo.processName;
                            return processName;
                        }
                    }
                }
            }
        }
        processName = null;
        return processName;
    }

    public static Object invokeViewMethod(String methodName, View target, Class[] paramTypes, Object[] paramValues) {
        try {
            Method method = null;
            for (Class<?> objClass = target.getClass(); objClass != Object.class; objClass = objClass.getSuperclass()) {
                try {
                    method = objClass.getDeclaredMethod(methodName, paramTypes);
                    break;
                } catch (Exception ignored) {
                }
            }
            method.setAccessible(true);
            return method.invoke(target, paramValues);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isWriteMethod(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static WidgetBehavior createActionFromJson(Context context, TemplateWidget widget, JSONObject config, JSONObject data) {
        TemplateAction templateAction = new TemplateAction();
        String command = config.optString("");
        JSONArray handlers = config.optJSONArray("handlers");
        templateAction.options = parseUriHandler(command, data);
        if (handlers != null && handlers.length() > 0) {
            List<TemplateAction.TaskOptions> actionList = new ArrayList<>();
            for (int i = 0; i < handlers.length(); i++) {
                TemplateAction.TaskOptions taskActionText = parseUriHandler(handlers.optString(i), data);
                if (taskActionText != null) {
                    actionList.add(taskActionText);
                }
            }
            templateAction.handlers = actionList;
        } else {
            templateAction = null;
        }
        if (templateAction == null) {
            return null;
        }
        TemplateAction.TaskOptions taskActionText = templateAction.options;
        if (taskActionText == null) {
            return null;
        }
        String action = taskActionText.host;
        BehaviorFactory behaviorFactory = BehaviorRegistry.behaviors.get(action);
        if (behaviorFactory == null) {
            return null;
        }
        WidgetBehavior taskAction = behaviorFactory.createBehavior(context);
        taskAction.setWidget(widget);
        taskAction.setAction(templateAction);
        taskAction.start();
        return taskAction;
    }

    public static JSONObject buildEnterRoomJson(MetricsEvent metrics, Map<String, String> extras) {
        extras.put("room_id", "" + metrics.timestamp);
        extras.put("anchor_id", metrics.eventName);
        extras.put("enter_from_merge", metrics.enterFrom.getValue());
        extras.put("enter_method", metrics.enterMethod.getValue());
        extras.put("action_type", metrics.actionType.name().toLowerCase());
        extras.put("request_id", metrics.pageId);
        extras.put("duration", "" + metrics.duration);
        extras.put("is_other_channel", "union_ad");
        JSONObject result = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                result.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isActivityRunning(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            String name = activity.getClass().getName();
            return isTopActivityClass(activity, name);
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static ShapeGroup parseShapeGroup(JsonReader reader, AnimationData animationData) throws IOException {
        String name = null;
        List<ContentFactory> contents = new ArrayList<>();
        boolean hidden = false;
        while (reader.hasNext()) {
            String s = reader.nextName();
            if (s.equals("nm")) {
                name = reader.nextString();
            } else if (s.equals("it")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    ContentFactory item = ContentParser.parse(reader, animationData);
                    if (item != null) {
                        contents.add(item);
                    }
                }
                reader.endArray();
            } else if (s.equals("hd")) {
                hidden = reader.nextBoolean();
            } else {
                reader.skipValue();
            }
        }
        return new ShapeGroup(name, contents, hidden);
    }

    public static <T> List<PropertyKeyframe<T>> parseKeyframes(JsonReader reader, float scale, AnimationData animationData, ValueParser<T> valueParser) throws IOException {
        return parseKeyframeList(reader, animationData, scale, valueParser, false);
    }

    public static float[] parseFloatPair(String input) {
        float[] defaultResult = new float[]{0f, 0f};
        JSONArray jsonArray = CommonUtils.parseJsonArray(input, null);
        if (jsonArray != null && jsonArray.length() == 2) {
            defaultResult[0] = (float) jsonArray.optDouble(0);
            defaultResult[1] = (float) jsonArray.optDouble(1);
        }
        return defaultResult;
    }

    public static GradientInfo parseLinearGradient(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }

        String content = input.substring(input.indexOf("(") + 1, input.lastIndexOf(")"));
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        int colorCount = 0;
        if (!TextUtils.isEmpty(content)) {
            for (int idx = 0; idx < content.length(); idx++) {
                if (content.charAt(idx) == '%') {
                    colorCount++;
                }
            }
        }

        int commaIndex = content.indexOf(",");
        String angleSection = content.substring(0, commaIndex);
        GradientInfo gradientInfo = new GradientInfo();

        GradientDrawable.Orientation orientation;
        try {
            int angle;
            if (angleSection.contains("")) {
                angle = Integer.parseInt(angleSection.substring(0, angleSection.length() - 3).trim());
            } else {
                angle = Integer.parseInt(angleSection);
            }

            orientation = angle == 90 ? GradientDrawable.Orientation.LEFT_RIGHT :
                    angle == 180 ? GradientDrawable.Orientation.TOP_BOTTOM :
                            angle == 270 ? GradientDrawable.Orientation.RIGHT_LEFT :
                                    angle == 135 ? GradientDrawable.Orientation.TL_BR :
                                            angle == 45 ? GradientDrawable.Orientation.BL_TR : GradientDrawable.Orientation.BOTTOM_TOP;
        } catch (Exception e) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        }
        gradientInfo.orientation = orientation;

        String colorSection = content.substring(commaIndex + 1);
        int[] colors = new int[colorCount];
        float[] positions = new float[colorCount];

        for (int i = 0; i < colorCount; i++) {
            int percentIndex = colorSection.indexOf("%");
            String colorPart = colorSection.substring(0, percentIndex + 1).trim();
            int spaceIndex = colorPart.contains("rgba") ? colorPart.indexOf(")") : colorPart.indexOf(" ");
            colors[i] = parseColor(colorPart.substring(0, spaceIndex + 1).trim());
            String positionText = colorPart.substring(spaceIndex + 1, colorPart.indexOf("%")).trim();
            float position = parseFloatOrDefault(positionText, 0f) / 100f;
            positions[i] = position;

            if (colorSection.length() <= percentIndex + 2) {
                break;
            }
            colorSection = colorSection.substring(percentIndex + 2);
        }

        gradientInfo.colors = colors;
        gradientInfo.positions = positions;
        return gradientInfo;
    }

    public static boolean isBodyMethod(String method) {
        return method.equals("POST")
                || method.equals("PATCH")
                || method.equals("PUT")
                || method.equals("DELETE")
                || method.equals("MOVE");
    }

    public static Activity getAnyActivity() {
        try {
            Class<?> activityThreadClass = Class.forName(xorDecode(new byte[]{}, new byte[]{}));
            Object thread = activityThreadClass.getMethod(xorDecode(new byte[]{}, new byte[]{})).invoke(null);
            Field activities = activityThreadClass.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
            activities.setAccessible(true);
            Map<Object, Object> activitiesMap = (Map<Object, Object>) activities.get(thread);
            for (Object activityRecord : activitiesMap.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field activityField = activityRecordClass.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityRecord);
                if (activity != null) {
                    return activity;
                }
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    public static void postCallback(AdCallback callback, int code, Handler handler) {
        handler.post(new AdResultDispatcher(callback, code));
    }

    public static boolean parseBooleanOr(String raw, boolean defaultValue) {
        try {
            if (!"true".equalsIgnoreCase(raw) && !"false".equalsIgnoreCase(raw)) {
                return defaultValue;
            }
            return Boolean.parseBoolean(raw);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static boolean hasCachedToken() {
        if (!TextUtils.isEmpty(cachedToken)) {
            if (cachedToken.length() > 100) {
                return true;
            }
        }
        return false;
    }

    public static String postForm(String urlStr, HashMap params) {
        try {
            StringBuilder formData = new StringBuilder();
            for (String key : (Set<String>) params.keySet()) {
                formData.append(key).append(xorDecode(new byte[]{}, new byte[]{})).append(URLEncoder.encode("" + params.get(key), xorDecode(new byte[]{}, new byte[]{}))).append(xorDecode(new byte[]{}, new byte[]{}));
            }
            String data = formData.substring(0, formData.length() - 1);

            String mode = NetworkUtil.requestMethod;
            HttpURLConnection conn = null;
            try {
                conn = NetworkUtil.openConnection(urlStr, mode);
                try {
                    conn.connect();
                } catch (Throwable e) {
                    // retry once on a fresh connection with the custom TLS settings
                    conn.disconnect();
                    conn = NetworkUtil.openConnection(urlStr, mode);
                    if (conn instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) conn).setSSLSocketFactory(NetworkUtil.trustingSocketFactory);
                        ((HttpsURLConnection) conn).setHostnameVerifier(NetworkUtil.hostnameVerifier);
                    }
                    conn.connect();
                }

                DataOutputStream output = new DataOutputStream(conn.getOutputStream());
                byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
                output.write(bytes);
                output.flush();
                output.close();
                String response = NetworkUtil.readResponse(conn);
                return response;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static Object getStaticField(String className, String fieldKey) {
        try {
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldKey);
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    public static String getNetworkType(Context context) {
        String netType = "";
        f.f_2 netInfo = f.f_2.NONE;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr != null) {
                NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isAvailable()) {
                    int networkType = activeNetwork.getType();
                    if (ConnectivityManager.TYPE_WIFI == networkType) {
                        netInfo = f.f_2.WIFI;
                    } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        switch (telephonyManager.getNetworkType()) {
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                                netInfo = f.f_2.MOBILE_3G;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                netInfo = f.f_2.MOBILE_4G;
                                break;
                            default:
                                netInfo = f.f_2.MOBILE;
                                break;
                        }
                    } else {
                        netInfo = f.f_2.MOBILE;
                    }
                }
            }
        } catch (Throwable e) {
            netInfo = f.f_2.MOBILE;
        }
        try {
            switch (netInfo) {
                case WIFI:
                    return "wifi";
                case MOBILE:
                    return "mobile";
                case MOBILE_3G:
                case MOBILE_4G:
                case NONE:
                    return netType;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
        return netType;
    }

    public static TemplateAction.TaskOptions parseUriHandler(String uriString, JSONObject data) {
        if (TextUtils.isEmpty(uriString)) {
            return null;
        }
        TemplateAction.TaskOptions options = new TemplateAction.TaskOptions();
        Uri uri = Uri.parse(uriString);
        if (uri == null) {
            return null;
        } else {
            if (!TextUtils.isEmpty(uri.getScheme())) {
                options.scheme = uri.getScheme();
            }
            String host = uri.getAuthority();
            options.host = TextUtils.isEmpty(host) ? uri.getPath() : host;
            Map<String, String> paramMap = new HashMap<>();
            Set<String> paramKeys = uri.getQueryParameterNames();
            if (paramKeys != null && paramKeys.size() > 0) {
                for (String key : paramKeys) {
                    String value = resolveTemplate(uri.getQueryParameter(key), data);
                    paramMap.put(key, value);
                }
            }
            options.params = paramMap;
            return options;
        }
    }

    public static String postLogJson(Context context, String payload, boolean useFallback) {
        try {
            JSONObject root = LaunchInfo.collect(context, true).toJsonSummary();
            root.put(xorDecode(new byte[]{}, new byte[]{}), payload);
            String requestUrl;
            if (!TextUtils.isEmpty(UrlPicker.cachedBaseUrl) && UrlPicker.cachedBaseUrl.contains(xorDecode(new byte[]{}, new byte[]{}))) {
                requestUrl = UrlPicker.cachedBaseUrl;
            } else {
                requestUrl = useFallback ? UrlPicker.pickRandomUrl() : UrlPicker.getBaseUrl().concat(xorDecode(new byte[]{}, new byte[]{}));
            }

            HashMap<String, String> params = new HashMap<>();
            String key = xorDecode(new byte[]{}, new byte[]{});
            String value = root.toString();
            int mode = ResponseDecoder.mode;
            try {
                if (!TextUtils.isEmpty(value))
                    value = CryptoUtil.encrypt(value);
                else
                    value = "";
            } catch (Exception ignored) {
                value = "";
            }
            params.put(key, value);

            return ResponseDecoder.decode(CommonUtils.postForm(requestUrl, params));
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static <T> List<PropertyKeyframe<T>> parseKeyframesDefault(JsonReader reader, AnimationData animationData, ValueParser<T> valueParser) throws IOException {
        return parseKeyframeList(reader, animationData, 1.0F, valueParser, false);
    }

    public static FloatKeyframeAnimation parseFloatAnimation(JsonReader reader, AnimationData animationData) throws IOException {
        return parseFloatAnimation(reader, animationData, true);
    }

    public static String getPackageNameSafe(Context context) {
        try {
            return context.getPackageName();
        } catch (Throwable e) {
            return "";
        }
    }

    public static boolean copyStreamWithProgress(InputStream input, OutputStream output, IoUtils.CopyListener meta, int bufferSize) throws IOException {
        int bytesRead;
        int totalSize = input.available();
        if (totalSize <= 0) {
            totalSize = 512000;
        }
        byte[] buffer = new byte[bufferSize];
        if (CommonUtils.shouldCancelLoad(meta, 0, totalSize)) {
            return false;
        }
        int downloaded = 0;
        while ((bytesRead = input.read(buffer, 0, bufferSize)) != -1) {
            output.write(buffer, 0, bytesRead);
            downloaded += bytesRead;
            if (CommonUtils.shouldCancelLoad(meta, downloaded, totalSize)) {
                return false;
            }
        }
        output.flush();
        return true;
    }

    public static void registerPluginHandlers() {
        pblb.ڱ(0x10001, new pblc());
        pblb.ڱ(0x10002, new pbld());
        pblb.ڱ(0x10003, new pble());
        pblb.ڱ(0x10004, new pblf());
        pblb.ڱ(0x10005, new pblg());
        pblb.ڱ(0x10006, new pblh());
        pblb.ڱ(0x10007, new pbli());
        pblp handler = new pblp();
        pblb.ڱ(0x30001, handler);
        pblb.ڱ(0x30002, handler);
        pblb.ڱ(0x30003, handler);
        String[] classes = new String[]{(String) pblk.a(16777217, 0, 0L, "", new byte[]{})};
        boolean loaded = true;
        for (int i = 0; i < 1; i++) {
            String className = classes[i];
            boolean foundClass = false;
            try {
                Class.forName(className);
                foundClass = true;
            } catch (Throwable ignored) {
            }
            loaded &= foundClass;
            if (!loaded) {
                break;
            }
        }
        pblm instance = loaded ? new pbln() : new pbll();
        synchronized (pblm.class) {
            pblm.ڱ = instance;
        }
        pblb.ڱ(0x20001, instance);
        pblb.ڱ(0x20002, instance);
        String tag = (String) pblk.a(16777217, 0, 0L, "", new byte[]{});
        instance.getClass().toString();
    }

    public static ArrayList getAllFields(Object clazz) {
        ArrayList<Field> fields = new ArrayList<>();
        for (Class<?> itClazz = clazz.getClass(); itClazz != Object.class; itClazz = itClazz.getSuperclass()) {
            try {
                Field[] fs = itClazz.getDeclaredFields();
                if (fs != null && fs.length > 0) {
                    fields.addAll(Arrays.asList(fs));
                }
            } catch (Exception ignored) {
            }
        }

        return fields;
    }

    public static <T> List<PropertyKeyframe<T>> parseKeyframeList(JsonReader reader, AnimationData animationData, float scale, ValueParser<T> valueParser, boolean doNotScaleMultiDimensions) throws IOException {
        List<PropertyKeyframe<T>> keyframes = new ArrayList<>();
        if (reader.peek() == JsonToken.STRING) {
            animationData.warn("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "":
                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        if (reader.peek() == JsonToken.NUMBER) {
                            keyframes.add(KeyframeParser.parse(reader, animationData, scale, valueParser, false, doNotScaleMultiDimensions));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(KeyframeParser.parse(reader, animationData, scale, valueParser, true, doNotScaleMultiDimensions));
                            }
                        }
                        reader.endArray();
                    } else {
                        keyframes.add(KeyframeParser.parse(reader, animationData, scale, valueParser, false, doNotScaleMultiDimensions));
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        linkKeyframes(keyframes);
        return keyframes;
    }

    public static File getCrashLogDir(@NonNull Context context) {
        return new File(getFilesDirPath(context), "CrashLogJava");
    }

    /**
     * Decodes Base64 text; bit 8 of the flags selects the URL-safe alphabet.
     */
    public static byte[] base64Decode(String input, int flags) {
        byte[] inputBytes = input.getBytes();
        int length = inputBytes.length;
        int maxOutput = length * 3 / 4;
        byte[] output = new byte[maxOutput];
        int[] alphabet;
        if ((flags & 8) == 0) {
            alphabet = Base64Decoder.DECODE;
        } else {
            alphabet = Base64Decoder.DECODE_WEBSAFE;
        }
        int end = length;
        int p = 0;
        int state = 0;
        int value = 0;
        int op = 0;
        boolean success = true;
        while (true) {
            failure:
            {
                endOfInput:
                {
                    if (p < end) {
                        if (state == 0) {
                            // fast path: four valid characters at a time
                            while (true) {
                                int next = p + 4;
                                if (next <= end) {
                                    value = alphabet[inputBytes[p] & 0xff] << 18 | alphabet[inputBytes[p + 1] & 0xff] << 12
                                            | alphabet[inputBytes[p + 2] & 0xff] << 6 | alphabet[inputBytes[p + 3] & 0xff];
                                    if (value >= 0) {
                                        output[op + 2] = (byte) value;
                                        output[op + 1] = (byte) (value >> 8);
                                        output[op] = (byte) (value >> 16);
                                        op += 3;
                                        p = next;
                                        continue;
                                    }
                                }
                                if (p >= end) {
                                    break endOfInput;
                                }
                                break;
                            }
                        }
                        int d = alphabet[inputBytes[p++] & 0xff];
                        if (state == 0) {
                            if (d >= 0) {
                                value = d;
                                state++;
                            } else if (d != -1) {
                                break failure;
                            }
                        } else if (state == 1) {
                            if (d >= 0) {
                                value = value << 6 | d;
                                state++;
                            } else if (d != -1) {
                                break failure;
                            }
                        } else if (state == 2) {
                            if (d >= 0) {
                                value = value << 6 | d;
                                state++;
                            } else if (d == -2) {
                                output[op++] = (byte) (value >> 4);
                                state = 4;
                            } else if (d != -1) {
                                break failure;
                            }
                        } else if (state == 3) {
                            if (d >= 0) {
                                value = value << 6 | d;
                                output[op + 2] = (byte) value;
                                output[op + 1] = (byte) (value >> 8);
                                output[op] = (byte) (value >> 16);
                                op += 3;
                                state = 0;
                            } else if (d == -2) {
                                output[op + 1] = (byte) (value >> 2);
                                output[op] = (byte) (value >> 10);
                                op += 2;
                                state = 5;
                            } else if (d != -1) {
                                break failure;
                            }
                        } else if (state == 4) {
                            if (d == -2) {
                                state++;
                            } else if (d != -1) {
                                break failure;
                            }
                        } else if (state == 5) {
                            if (d != -1) {
                                break failure;
                            }
                        }
                        continue;
                    }
                }
                // input consumed: flush the pending bits
                if (state == 2) {
                    output[op++] = (byte) (value >> 4);
                    break;
                }
                if (state == 3) {
                    output[op++] = (byte) (value >> 10);
                    output[op++] = (byte) (value >> 2);
                    break;
                }
                if (state != 1 && state != 4) {
                    break;
                }
            }
            op = 0;
            success = false;
            break;
        }
        if (!success) {
            throw new IllegalArgumentException("");
        }
        if (op != maxOutput) {
            byte[] trimmed = new byte[op];
            System.arraycopy(output, 0, trimmed, 0, op);
            output = trimmed;
        }
        return output;
    }

    public static String getReferrerPackage(Activity activity) {
        try {
            if (!TextUtils.isEmpty(cachedLabel) && !cachedLabel.equals(activity.getPackageName())) {
                return cachedLabel;
            }
            Object token;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                Class<?> activityManagerNativeClass = Class.forName(xorDecode(new byte[]{}, new byte[]{}));
                Method getDefaultMethod = activityManagerNativeClass.getMethod(xorDecode(new byte[]{}, new byte[]{}));
                token = getDefaultMethod.invoke(null);
            } else {
                byte[] nameBytes = {};
                byte[] keyBytes = {};
                // decode the accessor name in place
                for (int i = 0, j = 0; i < 10; i++, j++) {
                    if (j >= 8) {
                        j = 0;
                    }
                    nameBytes[i] ^= keyBytes[j];
                }
                Method getServiceMethod = ActivityManager.class.getMethod(new String(nameBytes, StandardCharsets.UTF_8));
                token = getServiceMethod.invoke(null);
            }
            Method getTokenMethod = Activity.class.getMethod(xorDecode(new byte[]{}, new byte[]{}));
            IBinder binder = (IBinder) getTokenMethod.invoke(activity);
            Method getPackageNameMethod = token.getClass().getMethod(xorDecode(new byte[]{}, new byte[]{}), IBinder.class);
            String referrer = (String) getPackageNameMethod.invoke(token, binder);
            if (referrer == null) {
                referrer = "";
            }
            referrer = referrer.trim();
            if (!TextUtils.isEmpty(referrer)) {
                cachedLabel = referrer;
                return referrer;
            }
        } catch (Throwable ignored) {
        }
        String referrer;
        try {
            Uri referrerUri = activity.getReferrer();
            if (referrerUri == null || TextUtils.isEmpty(referrer = referrerUri.toString())) {
                byte[] nameBytes = {};
                byte[] keyBytes = {};
                // decode the field name in place
                for (int i = 0, j = 0; i < 9; i++, j++) {
                    if (j >= 8) {
                        j = 0;
                    }
                    nameBytes[i] ^= keyBytes[j];
                }
                Field referrerField = Activity.class.getDeclaredField(new String(nameBytes, StandardCharsets.UTF_8));
                referrerField.setAccessible(true);
                referrer = (String) referrerField.get(activity);
            }
        } catch (Throwable ignored) {
            referrer = "";
        }
        if (!TextUtils.isEmpty(referrer)) {
            cachedLabel = referrer;
            return referrer;
        }
        return "";
    }

    public static void requestVivoChannelInfo(Context context) {
        try {
            ChannelInfoListener listener = new ChannelInfoListener(context);
            VivoUnionSDK.getChannelInfo(listener);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static ObjectAnimator createShakeAnimator(TextView textView) {
        Keyframe inTransL = Keyframe.ofFloat(0f, 1f);
        Keyframe inTransM = Keyframe.ofFloat(0.1f, 0.9f);
        Keyframe inTransR = Keyframe.ofFloat(0.2f, 0.9f);
        Keyframe inTransVia = Keyframe.ofFloat(0.3f, 1.1f);
        Keyframe inTransVia2 = Keyframe.ofFloat(0.4f, 1.1f);
        Keyframe inTransVia3 = Keyframe.ofFloat(0.5f, 1.1f);
        Keyframe inTransVia4 = Keyframe.ofFloat(0.6f, 1.1f);
        Keyframe inTransVia5 = Keyframe.ofFloat(0.7f, 1.1f);
        Keyframe inTransVia6 = Keyframe.ofFloat(0.8f, 1.1f);
        Keyframe inTransVia7 = Keyframe.ofFloat(0.9f, 1.1f);
        Keyframe inTransVia8 = Keyframe.ofFloat(1f, 1f);

        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, inTransL, inTransM, inTransR, inTransVia, inTransVia2, inTransVia3, inTransVia4, inTransVia5, inTransVia6, inTransVia7, inTransVia8);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, inTransL, inTransM, inTransR, inTransVia, inTransVia2, inTransVia3, inTransVia4, inTransVia5, inTransVia6, inTransVia7, inTransVia8);
        PropertyValuesHolder pvhR = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.1f, -3f), Keyframe.ofFloat(.2f, -3f), Keyframe.ofFloat(.3f, 3f), Keyframe.ofFloat(.4f, -3f), Keyframe.ofFloat(.5f, 3f), Keyframe.ofFloat(.6f, -3f)
                , Keyframe.ofFloat(.7f, 3f), Keyframe.ofFloat(.8f, -3f), Keyframe.ofFloat(.9f, 3f), Keyframe.ofFloat(1f, 0f));

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(textView, pvhR);
        objectAnimator.setDuration(1500);
        return objectAnimator;
    }

    public static Activity getResumedActivity() {
        try {
            Class<?> activityThreadClass = Class.forName(xorDecode(new byte[]{}, new byte[]{}));
            Object thread = activityThreadClass.getMethod(xorDecode(new byte[]{}, new byte[]{})).invoke(null);
            Field activities = activityThreadClass.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
            activities.setAccessible(true);
            Map<Object, Object> activitiesMap = (Map) activities.get(thread);
            for (Object activityRecord : activitiesMap.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    public static boolean isEnabledValue(Object value) {
        if (value == null) {
            return false;
        }
        if ((value instanceof Boolean) && !(boolean) value) {
            return false;
        }
        return !(value instanceof Number) || !(((Number) value).floatValue() < 0f);
    }

    public static boolean shouldCancelLoad(IoUtils.CopyListener meta, int downloaded, int total) {
        if (meta != null) {
            boolean shouldContinue = meta.onBytesCopied(downloaded, total);
            if (!shouldContinue && (downloaded * 100) / total < 75) {
                return true;
            }
        }
        return false;
    }

    public static boolean deleteRecursively(File root) {
        if (root.isDirectory()) {
            String[] children = root.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(root, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return root.delete();
    }

    @NonNull
    public static String getStackTraceString(@NonNull Throwable e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        try {
            boolean containsStackOverflow = false;
            Throwable call = e;
            int loopLimit = 0;
            while (call != null) {
                if (call instanceof StackOverflowError) {
                    containsStackOverflow = true;
                    break;
                }
                if (loopLimit > 20) {
                    break;
                }
                call = call.getCause();
                loopLimit++;
            }
            if (containsStackOverflow) {
                printStackTraceSafe(e, printWriter);
            } else {
                e.printStackTrace(printWriter);
            }
            String result = stringWriter.toString();
            return result;
        } catch (Exception e2) {
            return "";
        } finally {
            printWriter.close();
        }
    }

    public static int parseColor(String raw) {
        return parseColorString(raw, -16777216);
    }

    public static FloatKeyframeAnimation parseFloatAnimation(JsonReader reader, AnimationData data, boolean scaleToDensity) throws IOException {
        return new FloatKeyframeAnimation(parseKeyframes(reader, scaleToDensity ? PathUtils.getDensity() : 1f, data, FloatValueParser.INSTANCE));
    }

    /**
     * XOR-decodes the data in place with a repeating key and returns it as UTF-8 text.
     */
    public static String xorDecode(byte[] data, byte[] key) {
        int keyLength = key.length;
        int i = 0;
        for (int j = 0; i < data.length; j++) {
            if (j >= keyLength) j = 0;
            data[i] ^= key[j];
            i++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public static JSONObject getMainThreadStack() throws JSONException {
        StackTraceElement[] stackTraceMain = Looper.getMainLooper().getThread().getStackTrace();
        JSONObject json = new JSONObject();
        json.put("thread_number", 1);
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement ste : stackTraceMain) {
            String className = ste.getClassName();
            sb.append("").append(className).append(".").append(ste.getMethodName()).append("(").append(ste.getFileName()).append(":").append(ste.getLineNumber()).append(")\n");
        }
        json.put("mainStackFromTrace", sb.toString());
        return json;
    }

    public static Object invokeStaticMethod(String className, String methodName, Class[] paramTypes, Object[] paramValues) {
        try {
            Class<?> clazz = Class.forName(className);
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(null, paramValues);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static String saveReportFile(File reportDir, String fileName, String url, JSONObject data, boolean encrypt) {
        if (!reportDir.exists()) {
            reportDir.mkdirs();
        }
        File target = new File(reportDir, fileName);
        JSONObject payload = new JSONObject();
        try {
            payload.put("url", url);
            payload.put("body", data);
            payload.put("dump_file", "");
            payload.put("encrypt", encrypt);
            CommonUtils.writeStringToFile(target, payload.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return target.getAbsolutePath();
    }

    /**
     * Locates the end-of-central-directory record and reads the signing block stored before the central directory.
     */
    public static pblx.pgla<ByteBuffer, Long> findEndOfCentralDirectory(FileChannel channel) throws IOException, pblx.pblb {
        long fileSize = channel.size();
        if (fileSize < 22L) {
            throw new IOException((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
        }
        long maxCommentSize = 65535L;
        long maxEocdSize = 22L + maxCommentSize;
        long maxCommentLength = fileSize < maxEocdSize ? fileSize - 22L : maxCommentSize;
        int offsetFromEnd = 0;
        while (offsetFromEnd <= maxCommentLength) {
            long eocdOffset = fileSize - 22L - offsetFromEnd;
            ByteBuffer eocdSignature = ByteBuffer.allocate(4);
            channel.position(eocdOffset);
            channel.read(eocdSignature);
            eocdSignature.order(ByteOrder.LITTLE_ENDIAN);
            if (eocdSignature.getInt(0) == 101010256) {
                ByteBuffer eocdBuffer = ByteBuffer.allocate(2);
                channel.position(eocdOffset + 20L);
                channel.read(eocdBuffer);
                eocdBuffer.order(ByteOrder.LITTLE_ENDIAN);
                short commentLength = eocdBuffer.getShort(0);
                if (commentLength == offsetFromEnd) {
                    ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
                    offsetBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    channel.position(channel.size() - commentLength - 6L);
                    channel.read(offsetBuffer);
                    long centralDirOffset = offsetBuffer.getInt(0);
                    if (centralDirOffset < 32L) {
                        throw new pblx.pblb((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
                    }
                    channel.position(centralDirOffset - 24L);
                    ByteBuffer footerBuffer = ByteBuffer.allocate(24);
                    channel.read(footerBuffer);
                    footerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    long magicLow = footerBuffer.getLong(8);
                    long magicHigh = footerBuffer.getLong(16);
                    if (magicLow == 2334950737559900225L && magicHigh == 3617552046287187010L) {
                        long blockSize = footerBuffer.getLong(0);
                        if (blockSize >= footerBuffer.capacity() && blockSize <= 2147483639L) {
                            int totalSize = (int) (8L + blockSize);
                            long blockStart = centralDirOffset - totalSize;
                            if (blockStart >= 0L) {
                                channel.position(blockStart);
                                ByteBuffer block = ByteBuffer.allocate(totalSize);
                                channel.read(block);
                                block.order(ByteOrder.LITTLE_ENDIAN);
                                if (block.getLong(0) == blockSize) {
                                    Long start = blockStart;
                                    return new pblx.pgla<>(block, start);
                                }
                            }
                        }
                    }
                    return null;
                }
            }
            offsetFromEnd++;
        }
        throw new IOException((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        float x;
        float y;
        switch (reader.peek()) {
            case NUMBER:
                double x1 = reader.nextDouble();
                double y1 = reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF((float) x1 * scale, (float) y1 * scale);
            case BEGIN_ARRAY:
                reader.beginArray();
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.peek() != JsonToken.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            case BEGIN_OBJECT:
                reader.beginObject();
                float x2 = 0f;
                float y2 = 0f;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("")) {
                        x2 = readFloatValue(reader);
                    } else if (name.equals("")) {
                        y2 = readFloatValue(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x2 * scale, y2 * scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static String postWithDeviceInfo(Context context, String data, String extraInfo, boolean useFallback) {
        try {
            AppDeviceInfo deviceInfo = AppDeviceInfo.collect(context);
            JSONObject root = deviceInfo.toJson();
            root.put(xorDecode(new byte[]{}, new byte[]{}), data);
            if (!TextUtils.isEmpty(extraInfo)) {
                root.put(xorDecode(new byte[]{}, new byte[]{}), extraInfo);
            }
            String url = UrlPicker.getUrl(useFallback);
            HashMap<String, String> params = new HashMap<>();
            String key = xorDecode(new byte[]{}, new byte[]{});
            String value = root.toString();
            int mode = ResponseDecoder.mode;
            try {
                if (!TextUtils.isEmpty(value))
                    value = CryptoUtil.encrypt(value);
                else
                    value = "";
            } catch (Exception ignored) {
                value = "";
            }
            params.put(key, value);

            String result = CommonUtils.postForm(url, params);
            return result;
        } catch (Exception ignore) {
        }
        return "";
    }

    public static String decode(byte[] data, byte[] key) {
        return xorDecode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return xorDecode(data, key);
    }

    public static WebView createWebView(Context context, WebPageListener listener) {
        WebView view = new WebView(context);
        view.setBackgroundColor(0);
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDatabaseEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(false);
        StringBuilder builder = new StringBuilder().append(context.getCacheDir().getAbsolutePath());
        byte[] nameBytes = {};
        byte[] keyBytes = {};
        // decode the database directory name in place
        for (int i = 0, j = 0; i < 9; i++, j++) {
            if (j >= 8) {
                j = 0;
            }
            nameBytes[i] ^= keyBytes[j];
        }
        settings.setDatabasePath(builder.append(new String(nameBytes, StandardCharsets.UTF_8)).toString());
        view.setWebChromeClient(new SimpleChromeClient());
        view.setWebViewClient(new PageWebViewClient(view, listener));
        return view;
    }

    /**
     * Resolves a "${...}" placeholder against the given data; other values are returned unchanged.
     */
    public static String resolveTemplate(String template, JSONObject data) {
        if (!TextUtils.isEmpty(template) && data != null) {
            try {
                if (template.startsWith("${") && template.endsWith("}")) {
                    if (ExpressionConfig.getInstance().engine == null) {
                        return template;
                    }
                    String expressionText = template.substring(2, template.length() - 1);
                    Object value = expressionText;
                    Expression expression = Expression.parse(expressionText);
                    if (expression != null) {
                        value = expression.evaluate(data);
                        if (!(value instanceof String)) {
                            if (value instanceof FunctionCall) {
                                FunctionCall call = (FunctionCall) value;
                                Object result = null;
                                if (call != null) {
                                    JsFunction function = createFunction(call.functionName);
                                    if (function != null) {
                                        result = function.evaluate(null, call.arguments);
                                    }
                                }
                                value = String.valueOf(result);
                            } else {
                                value = String.valueOf(value);
                            }
                        }
                    }
                    return (String) value;
                }
                return template;
            } catch (Throwable e) {
                e.printStackTrace();
                return template;
            }
        }
        return template;
    }

    public static ValueKeyframeAnimation parseValueAnimation(JsonReader reader, AnimationData animationData) throws IOException {
        return new ValueKeyframeAnimation(parseKeyframesDefault(reader, animationData, IntegerParser.INSTANCE));
    }

    public static Context findApplicationContext() {
        Context context = null;
        try {
            Class<?> clazz = Class.forName(xorDecode(new byte[]{}, new byte[]{}));
            context = (Context) clazz.getDeclaredMethod(xorDecode(new byte[]{}, new byte[]{})).invoke(clazz);
        } catch (Throwable ignored) {
        }
        if (context == null) {
            try {
                context = (Application) Class.forName(xorDecode(new byte[]{}, new byte[]{}))
                        .getMethod(xorDecode(new byte[]{}, new byte[]{})).invoke(null);
            } catch (Throwable ignored) {
            }
        }
        return context;
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            if (api.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path == null ? "" : path;
                req.miniprogramType = 0;
                api.sendReq(req);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Parses "#rgb", "#rrggbb", "#aarrggbb", "transparent" and "rgba(r,g,b,a)" colors.
     */
    public static int parseColorString(String raw, int defaultColor) {
        if (TextUtils.isEmpty(raw)) {
            return defaultColor;
        }
        if (raw.equals("transparent")) {
            return 0;
        }
        if (raw.charAt(0) == '#' && raw.length() == 4) {
            StringBuilder builder = new StringBuilder("#");
            char[] chars = raw.toCharArray();
            for (int i = 1; i < chars.length; i++) {
                builder.append(chars[i]);
                builder.append(chars[i]);
            }
            return Color.parseColor(builder.toString());
        }
        if (raw.charAt(0) == '#' && raw.length() == 7) {
            return Color.parseColor(raw);
        }
        if (raw.charAt(0) == '#' && raw.length() == 9) {
            return Color.parseColor(raw);
        }
        if (!raw.startsWith("rgba")) {
            return -16777216;
        }
        String[] parts = raw.substring(raw.indexOf("(") + 1, raw.indexOf(")")).split(",");
        if (parts != null && parts.length == 4) {
            float red = Float.parseFloat(parts[0]);
            float green = Float.parseFloat(parts[1]);
            float blue = Float.parseFloat(parts[2]);
            return (int) (Float.parseFloat(parts[3]) * 255.0F + 0.5F) << 24 | (int) red << 16
                    | (int) green << 8 | (int) blue;
        }
        return defaultColor;
    }

    /**
     * Interpolates between two ARGB colors in linear color space.
     */
    public static int evaluateColor(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        float startA = (startColor >> 24 & 0xff) / 255.0F;
        float startR = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
        float startG = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
        float startB = srgbToLinear((startColor & 0xff) / 255.0F);
        float endR = srgbToLinear((endColor >> 16 & 0xff) / 255.0F);
        float endG = srgbToLinear((endColor >> 8 & 0xff) / 255.0F);
        float endB = srgbToLinear((endColor & 0xff) / 255.0F);
        float a = ((endColor >> 24 & 0xff) / 255.0F - startA) * fraction + startA;
        float r = (endR - startR) * fraction + startR;
        float g = (endG - startG) * fraction + startG;
        float b = (endB - startB) * fraction + startB;
        float red = linearToSrgb(r) * 255.0F;
        float green = linearToSrgb(g) * 255.0F;
        float blue = linearToSrgb(b) * 255.0F;
        int alpha = Math.round(a * 255.0F) << 24;
        int rgb = Math.round(red) << 16 | alpha | Math.round(green) << 8;
        return Math.round(blue) | rgb;
    }

    public static void loadNativeLibrary(Context context, String library) {
        pblu loader = new pblu(new pblw(), new pblr());
        if (context == null) {
            throw new IllegalArgumentException("Given context is null");
        }
        if (isNullOrEmpty(library)) {
            throw new IllegalArgumentException("Given library is either null or empty");
        }
        String.format(Locale.US, "Beginning load of %s...", library);
        loader.ڱ(context, library, null);
    }

    public static boolean isExternalStorageMounted() {
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static AnimationConfig parseAnimationConfig(JSONObject json) {
        AnimationConfig config = new AnimationConfig();
        config.delay = json.optLong("delay");
        config.duration = json.optLong("duration");
        config.playCount = json.optInt("playCount");
        config.playDirection = json.optString("playDirection");
        config.transformOrigin = json.optString("transformOrigin");
        config.timingFunction = json.optString("timingFunction", "linear");
        config.effect = json.optJSONObject("effect");
        JSONArray frames = json.optJSONArray("keyframes");
        HashMap<String, TreeMap<Float, String>> keyframes;
        if (frames != null && frames.length() > 0) {
            keyframes = new HashMap<>();
            for (int i = 0; i < frames.length(); i++) {
                JSONObject frame = frames.optJSONObject(i);
                if (frame != null) {
                    float offset = (float) frame.optDouble("offset");
                    Iterator<String> iterator = frame.keys();
                    while (iterator.hasNext()) {
                        String property = iterator.next();
                        TreeMap<Float, String> values = keyframes.get(property);
                        if (TextUtils.equals(property, "offset")) {
                            continue;
                        }
                        if (keyframes.containsKey(property) && values != null) {
                            values.put(offset, frame.optString(property));
                            continue;
                        }
                        TreeMap<Float, String> newValues = new TreeMap<>();
                        new Pair<>(offset, frame.optString(property));
                        newValues.put(offset, frame.optString(property));
                        keyframes.put(property, newValues);
                    }
                }
            }
        } else {
            keyframes = null;
        }
        config.keyframes = keyframes;
        return config;
    }

    public static void addCustomData(JSONObject header) {
        SdkInstance instance = GlobalState.sdkInstance;
        if (instance != null && header != null) {
            if (instance.customData == null) {
                instance.customData = instance.paramsProvider.getCustomData();
            }
            Map<String, Object> customData = instance.customData;
            if (customData != null) {
                try {
                    JSONObject custom = new JSONObject();
                    for (String key : customData.keySet()) {
                        if (TextUtils.isEmpty(key)) {
                            continue;
                        }
                        Object value = customData.get(key);
                        if (value != null) {
                            custom.put(key, value);
                        }
                    }
                    header.put("custom", custom);
                } catch (Exception e) {
                    Context context = GlobalState.appContext;
                    SdkSettings monitorConfig = GlobalState.settings;
                }
            }
        }
    }

    public static int positiveMod(boolean hasLimit, int value, int limit) {
        if (limit == 0) {
            return value;
        }
        if (hasLimit) {
            value -= Integer.MAX_VALUE / 2;
            int mod = Math.abs(value) % limit;
            if (value < 0 && mod != 0) {
                return limit - mod;
            }
            return mod;
        }
        return value;
    }

    @SuppressLint("SdCardPath")
    public static String getFilesDirPath(@NonNull Context context) {
        try {
            String filesDirPath = null;
            if (context.getFilesDir() != null) {
                filesDirPath = context.getFilesDir().getPath();
            } else {
                File file = context.getDir("/data/data/" + context.getPackageName() + "/files/", Context.MODE_PRIVATE);
                if (file != null) {
                    filesDirPath = file.getPath();
                }
            }
            if (filesDirPath != null) {
                return filesDirPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "/sdcard/";
    }

    public static float linearToSrgb(float linear) {
        if (linear <= 0.0031308f) {
            return linear * 12.92f;
        } else {
            return (float) (Math.pow(linear, 1.0f / 2.4f) * 1.055f - 0.055f);
        }
    }

    public static Object getFieldValue(Object instance, String fieldKey) {
        Field field = null;
        for (Class<?> objClass = instance.getClass(); objClass != Object.class; objClass = objClass.getSuperclass()) {
            try {
                field = objClass.getDeclaredField(fieldKey);
                break;
            } catch (Exception ignored) {
            }
        }
        field.setAccessible(true);
        try {
            return field.get(instance);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static float parseFloatOrDefault(String raw, float defaultValue) {
        try {
            return Float.parseFloat(raw);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static String getErrorMessage(int errorCode) {
        if (errorCode >= 1000 && errorCode < 5000) {
            if ((errorCode < 1004 || errorCode > 1006) && (errorCode < 1012 || errorCode > 2999)) {
                return null;
            } else {
                return "Code " + errorCode + " is reserved and may not be used.";
            }
        }
        return "Code must be in range [1000,5000): " + errorCode;
    }

    public static Context getApplicationContext() {
        Context context = null;
        try {
            Class<?> atClass = Class.forName(xorDecode(new byte[]{}, new byte[]{}));
            Method currentMethod = atClass.getDeclaredMethod(xorDecode(new byte[]{}, new byte[]{}));
            context = (Context) currentMethod.invoke(atClass);
        } catch (Throwable ignored) {
        }
        return context;
    }

    public static void xorCursor(Buffer.UnsafeCursor cursor, byte[] key) {
        int keyLength = key.length;
        int i = 0;
        do {
            byte[] data = cursor.data;
            int end = cursor.end;
            for (int j = cursor.start; j < end; j++) {
                int k = i % keyLength;
                data[j] = (byte) (data[j] ^ key[k]);
                i++;
            }
        } while (cursor.next() != -1L);
    }

    public static void showAd(Activity activity, OverlayAdCallback overlayAdCallback) {
        if (AdManager.getInstance().isAdAllowed()) {
            AdConfigState cs = AdManager.getInstance().tracker;
            if (!TextUtils.isEmpty(cs.adUnitId)) {
                if (((ArrayMap) cs.codes).containsKey(cs.currentKey)) {
                    int code = (Integer) ((ArrayMap) cs.codes).get(cs.currentKey);
                    if (code == 100 || AdConfigState.isBlockedCode(code)) {
                        xorDecode(new byte[]{}, new byte[]{});
                        return;
                    }
                }
            }
            AdManager manager = AdManager.getInstance();
            String adPosition = AdSettings.EMPTY_KEY;
            ConfigHolder.INSTANCE.loadCachedAd(activity, xorDecode(new byte[]{}, new byte[]{}), new JsonResultHandler(manager, overlayAdCallback, activity));
        } else {
            xorDecode(new byte[]{}, new byte[]{});
        }
    }

    public static OutlineKeyframeAnimation parseOutlineAnimation(JsonReader reader, AnimationData animationData) throws IOException {
        return new OutlineKeyframeAnimation(parseKeyframesDefault(reader, animationData, ShapeDataParser.INSTANCE));
    }

    public static boolean isTopActivityClass(Activity activity, String clsName) {
        try {
            if (!TextUtils.isEmpty(clsName)) {
                byte[] nameBytes = {};
                byte[] keyBytes = {};
                // decode the service name in place
                for (int i = 0, j = 0; i < 8; i++, j++) {
                    if (j >= 8) {
                        j = 0;
                    }
                    nameBytes[i] ^= keyBytes[j];
                }
                ActivityManager am = (ActivityManager) activity.getSystemService(new String(nameBytes, StandardCharsets.UTF_8));
                List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
                if (list != null && list.size() > 0 && clsName.equals(list.get(0).topActivity.getClassName())) {
                    return true;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static File getDiskCacheDir(Context context, boolean preferExternal) {
        String externalStorageState = "";
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException ignored) {
        } catch (IncompatibleClassChangeError ignored) {
        }

        File appCacheDir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            int permission = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission == 0) {
                File externalRoot = Environment.getExternalStorageDirectory();
                File androidDir = new File(externalRoot, "Android");
                File dataDir = new File(androidDir, "data");
                File packageDir = new File(dataDir, context.getPackageName());
                appCacheDir = new File(packageDir, "cache");

                if (!appCacheDir.exists()) {
                    if (appCacheDir.mkdirs()) {
                        try {
                            new File(appCacheDir, ".nomedia").createNewFile();
                        } catch (IOException e) {
                            LogUtil.logWithLevel(4, null, "Can't create \".nomedia\" file in application external cache directory");
                        }
                    } else {
                        LogUtil.logWithLevel(5, null, "Unable to create external cache directory");
                        appCacheDir = null;
                    }
                }
            }
        }

        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            LogUtil.logWithLevel(5, null, "Can't define system cache directory! '%s' will be used.", cacheDirPath);
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    public static Executor createTaskExecutor(int threadCount, int priority, QueueProcessingType queueType) {
        BlockingQueue<Runnable> taskQueue = (queueType == QueueProcessingType.LIFO) ?
                new LIFOLinkedBlockingDeque<Runnable>() :
                new LinkedBlockingQueue<Runnable>();
        long keepAliveTime = 0L;
        return new ThreadPoolExecutor(
                threadCount,
                threadCount,
                keepAliveTime,
                TimeUnit.MILLISECONDS,
                taskQueue,
                new NamedThreadFactory(priority, "")
        );
    }

    @ColorInt
    public static int readColor(JsonReader reader) throws IOException {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255.0);
        int g = (int) (reader.nextDouble() * 255.0);
        int b = (int) (reader.nextDouble() * 255.0);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static void writeCrashHistory(Context context, String pageName, String eventType) {
        try {
            String pg = pageName == null ? "null" : pageName;
            String et = eventType == null ? "null" : eventType;
            String logLine = System.currentTimeMillis() + " " + pg + " " + et + "\n";
            File historyFile = new File(getFilesDirPath(context), "crash_history");
            CommonUtils.writeStringToFile(historyFile, logLine, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static JSONObject buildLaunchPayload(Map map) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put("magic_tag", "ss_app_log");
        if (headerJson == null) {
            Context context = GlobalState.appContext;
            try {
                headerJson = new JSONObject();
                headerJson.put("", "Android");
                headerJson.put("platform", "Android");
                headerJson.put("sdk_lib", "Android");
                JSONObject header = headerJson;
                String release = Build.VERSION.RELEASE;
                header.put("os_version", !release.contains(".") ? release + ".0" : release);
                headerJson.put("os_api", Build.VERSION.SDK_INT);
                headerJson.put("use_apm_sdk", "1");
                headerJson.put("sdk_version", 134);
                headerJson.put("sdk_version_code", 134);
                headerJson.put("sdk_version_name", "0.0.1-alpha.14-cloud");
                String model = Build.MODEL;
                String brand = Build.BRAND;
                if (model == null) {
                    model = brand;
                } else if (brand != null && !model.contains(brand)) {
                    model = brand + " " + model;
                }
                headerJson.put("device_model", model);
                headerJson.put("device_brand", brand);
                headerJson.put("device_manufacturer", Build.MANUFACTURER);
                String appId = String.valueOf(map.get(""));
                headerJson.put("", appId);
                headerJson.put("app_version", map.get("app_version"));
                headerJson.put("version_code", map.get("version_code"));
                headerJson.put("update_version_code", map.get("update_version_code"));
                headerJson.put("manifest_version_code", map.get("version_code"));
                headerJson.put("channel", map.get("channel"));
                headerJson.put("bd_did", GlobalState.getInstance().getDeviceId());
                String packageName = context.getPackageName();
                headerJson.put("package", packageName);
                headerJson.put("display_name", context.getApplicationInfo().name);
                addCustomData(headerJson);
            } catch (Exception ignored) {
            }
        }
        long localTime = System.currentTimeMillis() / 1000L;
        payload.put("header", headerJson);
        payload.put("local_time", localTime);
        JSONArray launches = new JSONArray();
        JSONObject launch = new JSONObject();
        long currentTimeMillis = System.currentTimeMillis();
        launch.put("local_time_ms", currentTimeMillis);
        launch.put("tea_event_index", 10001);
        launch.put("session_id", UUID.randomUUID().toString());
        launch.put("datetime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(currentTimeMillis)));
        launches.put(launch);
        payload.put("launch", launches);
        return payload;
    }

    public static Object floatGreaterThan(float value, Number number) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return value > number.intValue();
        }
        if (number instanceof Long) {
            return value > number.longValue();
        }
        if (number instanceof Float) {
            return value > number.floatValue();
        }
        if (!(number instanceof Double)) {
            throw new UnsupportedOperationException(number.getClass().getName() + "This type of addition operation is not supported");
        }
        return value > number.doubleValue();
    }

    public static Activity findResumedActivity() {
        try {
            Class<?> activityThreadClass = Class.forName(xorDecode(new byte[]{}, new byte[]{}));
            Object thread = activityThreadClass.getMethod(xorDecode(new byte[]{}, new byte[]{})).invoke(null);
            Field activities = activityThreadClass.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
            activities.setAccessible(true);
            Map<Object, Object> activitiesMap = (Map) activities.get(thread);
            for (Object activityRecord : activitiesMap.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    public static Object floatLessThan(float value, Number number) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return value < number.intValue();
        }
        if (number instanceof Long) {
            return value < number.longValue();
        }
        if (number instanceof Float) {
            return value < number.floatValue();
        }
        if (!(number instanceof Double)) {
            throw new UnsupportedOperationException(number.getClass().getName() + "This type of addition operation is not supported");
        }
        return value < number.doubleValue();
    }

    public static JsFunction createFunction(String name) {
        JsFunction function = null;
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        switch (name) {
            case "find":
                function = new FindFunction();
                break;
            case "exist":
                function = new ExistFunction();
                break;
            case "translate":
                function = new TranslateFunction();
                break;
            case "isDigit":
                function = new IsNumericFunction();
                break;
            default:
                break;
        }
        return function;
    }

    public static boolean isLinearGradient(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        if (value.startsWith("linear-gradient")) {
            return true;
        }
        return false;
    }

    public static boolean deleteIfExists(File file) {
        return file.exists() && file.delete();
    }

    public static float srgbToLinear(float srgb) {
        return srgb <= 0.04045F ? srgb / 12.92F : (float) Math.pow((srgb + 0.055F) / 1.055F, 2.4F);
    }

    public static long getDirectorySize(File dir) {
        File[] files = dir.listFiles();
        long size = 0L;
        if (files == null) {
            return 0L;
        }
        for (File child : files) {
            size = (child.isDirectory() ? getDirectorySize(child) : child.length()) + size;
        }
        return size;
    }

    public static void showAdInContainer(Activity activity, FrameLayout layout, AdCallback callback) {
        if (AdManager.getInstance().isAdAllowed() && !AdManager.getInstance().tracker.isReady()) {
            AdManager manager = AdManager.getInstance();
            String adPosition = AdSettings.EMPTY_KEY;
            ConfigHolder.INSTANCE.loadCachedAd(activity, xorDecode(new byte[]{}, new byte[]{}),
                    new NativeConfigHandler(manager, callback, activity, layout));
            return;
        }
        callback.result(3, xorDecode(new byte[]{}, new byte[]{}));
    }

    public static void printCausedBy(Throwable throwable, IndentingPrintWriter printWriter, StackTraceElement[] enclosingTrace,
            String caption, String prefix, Set<Throwable> dejaVu) {
        if (dejaVu.contains(throwable)) {
            printWriter.out.println("\t[CIRCULAR REFERENCE:" + throwable + "]");
        } else {
            dejaVu.add(throwable);
            StackTraceElement[] trace = throwable.getStackTrace();
            int traceSize = Math.min(trace.length, 256);
            int enclosingSize = Math.min(enclosingTrace.length, 256);
            int last = traceSize - 1;
            int m = last;
            int n = enclosingSize - 1;
            // skip the frames shared with the enclosing trace
            while (m >= 0 && n >= 0 && trace[m].equals(enclosingTrace[n])) {
                m--;
                n--;
            }
            int framesInCommon = last - m;
            printWriter.out.println(prefix + caption + throwable);
            for (int i = 0; i <= m; i++) {
                printWriter.out.println(prefix + "" + trace[i]);
            }
            if (traceSize < trace.length) {
                printWriter.out.println("\t... skip " + (trace.length - traceSize) + " lines");
            }
            if (framesInCommon != 0) {
                printWriter.out.println(prefix + "\t... " + framesInCommon + " more");
            }
            for (Throwable se : throwable.getSuppressed()) {
                printCausedBy(se, printWriter, trace, "Suppressed: ", prefix + "\t", dejaVu);
            }
            Throwable cause = throwable.getCause();
            if (cause != null) {
                printCausedBy(cause, printWriter, trace, "Caused by: ", prefix, dejaVu);
            }
        }
    }

    public static byte[] base64Encode(byte[] input, int flags) {
        int inputLength = input.length;

        Base64Encoder encoder = new Base64Encoder(flags, null, null);
        int outputLength = inputLength / 3 * 4;

        if (encoder.padding) {
            if (inputLength % 3 > 0) {
                outputLength += 4;
            }
        } else {
            int modulus = inputLength % 3;

            if (modulus == 1) {
                outputLength += 2;
            } else if (modulus == 2) {
                outputLength += 3;
            }
        }

        if (encoder.wrapLines && inputLength > 0) {
            int linesSeparatorLength = encoder.crlf ? 2 : 1;

            outputLength += linesSeparatorLength * (((inputLength - 1) / 57) + 1);
        }

        byte[] output = new byte[outputLength];
        encoder.payload = output;

        byte[] tailer = encoder.encodeTable;
        int p = encoder.lineRemaining;
        int op = 0;
        int sp = 0;
        int b = -1;
        int end = sp + inputLength;

        switch (encoder.bufferLength) {
            case 1:
                if (sp + 2 <= end) {
                    b = ((encoder.buffer[0] & 0xff) << 16) |
                            ((input[sp] & 0xff) << 8) |
                            (input[sp + 1] & 0xff);
                    encoder.bufferLength = 0;
                    sp += 2;
                }
                break;
            case 2:
                if (sp + 1 <= end) {
                    b = ((encoder.buffer[0] & 0xff) << 16) |
                            ((encoder.buffer[1] & 0xff) << 8) |
                            (input[sp] & 0xff);
                    encoder.bufferLength = 0;
                    sp += 1;
                }
                break;
        }

        if (b != -1) {
            output[op++] = tailer[(b >> 18) & 0x3f];
            output[op++] = tailer[(b >> 12) & 0x3f];
            output[op++] = tailer[(b >> 6) & 0x3f];
            output[op++] = tailer[b & 0x3f];
            if (--p == 0) {
                if (encoder.crlf) {
                    output[op++] = '\r';
                }
                output[op++] = '\n';
                p = 19;
            }
        }

        while (sp + 3 <= end) {
            b = ((input[sp] & 0xff) << 16) |
                    ((input[sp + 1] & 0xff) << 8) |
                    (input[sp + 2] & 0xff);
            output[op++] = tailer[(b >> 18) & 0x3f];
            output[op++] = tailer[(b >> 12) & 0x3f];
            output[op++] = tailer[(b >> 6) & 0x3f];
            output[op++] = tailer[b & 0x3f];
            sp += 3;
            if (--p == 0) {
                if (encoder.crlf) {
                    output[op++] = '\r';
                }
                output[op++] = '\n';
                p = 19;
            }
        }

        int i = sp - encoder.bufferLength;
        if (i == end - 1) {
            if (encoder.bufferLength > 0) {
                b = ((encoder.buffer[0] & 0xff) << 4);
                encoder.bufferLength -= 1;
            } else {
                b = ((input[sp] & 0xff) << 4);
            }
            output[op++] = tailer[(b >> 6) & 0x3f];
            output[op++] = tailer[(b >> 0) & 0x3f];
            if (encoder.padding) {
                output[op++] = '=';
                output[op++] = '=';
            }
            if (encoder.wrapLines) {
                if (encoder.crlf) {
                    output[op++] = '\r';
                }
                output[op++] = '\n';
            }
        } else if (i == end - 2) {
            int t = 0;
            if (encoder.bufferLength > 1) {
                b = ((encoder.buffer[t++] & 0xff) << 10);
            } else {
                b = ((input[sp++] & 0xff) << 10);
            }

            if (encoder.bufferLength > 0) {
                b |= (encoder.buffer[t++] & 0xff) << 2;
            } else {
                b |= (input[sp] & 0xff) << 2;
            }

            encoder.bufferLength -= t;
            output[op++] = tailer[(b >> 12) & 0x3f];
            output[op++] = tailer[(b >> 6) & 0x3f];
            output[op++] = tailer[(b >> 0) & 0x3f];

            if (encoder.padding) {
                output[op++] = '=';
            }
            if (encoder.wrapLines) {
                if (encoder.crlf) {
                    output[op++] = '\r';
                }
                output[op++] = '\n';
            }
        } else if (encoder.wrapLines) {
            if (op > 0 && p != 19) {
                if (encoder.crlf) {
                    output[op++] = '\r';
                }
                output[op++] = '\n';
            }
        }
        encoder.outputLength = op;
        encoder.lineRemaining = p;

        return encoder.payload;
    }

    public static Map<Integer, ByteBuffer> parseSigningBlockPairs(ByteBuffer signingBlock) throws pblx.pblb {
        if (signingBlock.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
        } else {
            int idsValueEnd = signingBlock.capacity() - 24;
            if (idsValueEnd < 8) {
                throw new IllegalArgumentException((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
            } else {
                signingBlock.capacity();
                if (idsValueEnd > signingBlock.capacity()) {
                    throw new IllegalArgumentException((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
                } else {
                    int oldLimit = signingBlock.limit();
                    int oldPosition = signingBlock.position();
                    ByteBuffer pairs;
                    try {
                        signingBlock.position(0);
                        signingBlock.limit(idsValueEnd);
                        signingBlock.position(8);
                        pairs = signingBlock.slice();
                        pairs.order(signingBlock.order());
                    } finally {
                        signingBlock.position(0);
                        signingBlock.limit(oldLimit);
                        signingBlock.position(oldPosition);
                    }

                    Map<Integer, ByteBuffer> entries = new LinkedHashMap<>();
                    while (pairs.hasRemaining()) {
                        if (pairs.remaining() < 8) {
                            throw new pblx.pblb((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
                        }
                        long len = pairs.getLong();
                        if (len >= 4L && len <= 2147483647L) {
                            int entryLength = (int) len;
                            int nextEntryPos = pairs.position() + entryLength;
                            if (entryLength > pairs.remaining()) {
                                throw new pblx.pblb((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
                            }

                            int entryId = pairs.getInt();
                            int dataEnd = entryLength - 4;
                            if (dataEnd < 0) {
                                throw new IllegalArgumentException((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
                            }

                            int originalLimit = pairs.limit();
                            int valueOffset = pairs.position();
                            int valueEnd = valueOffset + dataEnd;
                            if (valueEnd >= valueOffset && valueEnd <= originalLimit) {
                                pairs.limit(valueEnd);

                                ByteBuffer value;
                                try {
                                    value = pairs.slice();
                                    value.order(pairs.order());
                                    pairs.position(valueEnd);
                                } finally {
                                    pairs.limit(originalLimit);
                                }

                                entries.put(entryId, value);
                                pairs.position(nextEntryPos);
                            } else {
                                throw new BufferUnderflowException();
                            }
                        } else {
                            throw new pblx.pblb((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
                        }
                    }

                    return entries;
                }
            }
        }
    }

    public static String readFileToString(String filePath) throws IOException {
        String result = null;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = null;
            try {
                String line;
                reader = new BufferedReader(new FileReader(file));
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            result = sb.toString();
        }
        return result;
    }

    public static Object isLessThanNumber(Object value, Number threshold) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            int intValue = ((Number) value).intValue();
            if (threshold instanceof Integer || threshold instanceof Short || threshold instanceof Byte) {
                return intValue < threshold.intValue();
            } else if (threshold instanceof Long) {
                return intValue < threshold.longValue();
            } else if (threshold instanceof Float) {
                return intValue < threshold.floatValue();
            } else if (threshold instanceof Double) {
                return intValue < threshold.doubleValue();
            } else {
                throw new UnsupportedOperationException(threshold.getClass().getName() + "This type of addition operation is not supported");
            }
        } else if (value instanceof Long) {
            long longValue = (Long) value;
            if (threshold instanceof Integer || threshold instanceof Short || threshold instanceof Byte) {
                return longValue < threshold.intValue();
            } else if (threshold instanceof Long) {
                return longValue < threshold.longValue();
            } else if (threshold instanceof Float) {
                return longValue < threshold.floatValue();
            } else if (threshold instanceof Double) {
                return longValue < threshold.doubleValue();
            } else {
                throw new UnsupportedOperationException(threshold.getClass().getName() + "This type of addition operation is not supported");
            }
        } else if (value instanceof Float) {
            return floatLessThan((Float) value, threshold);
        } else if (value instanceof Double) {
            double doubleValue = (Double) value;
            if (threshold instanceof Integer || threshold instanceof Short || threshold instanceof Byte) {
                return doubleValue < threshold.intValue();
            } else if (threshold instanceof Long) {
                return doubleValue < threshold.longValue();
            } else if (threshold instanceof Float) {
                return doubleValue < threshold.floatValue();
            } else if (threshold instanceof Double) {
                return doubleValue < threshold.doubleValue();
            } else {
                throw new UnsupportedOperationException(threshold.getClass().getName() + "This type of addition operation is not supported");
            }
        } else if (value instanceof String) {
            try {
                float floatValue = Float.parseFloat((String) value);
                return floatLessThan(floatValue, threshold);
            } catch (NumberFormatException exception) {
                throw new UnsupportedOperationException(value.getClass().getName() + "This type of addition operation is not supported");
            }
        } else {
            throw new UnsupportedOperationException(value.getClass().getName() + "This type of addition operation is not supported");
        }
    }

    public static JSONArray parseJsonArray(String rawJson, JSONArray fallback) {
        if (TextUtils.isEmpty(rawJson)) {
            return null;
        }
        JSONArray array = null;
        try {
            array = new JSONArray(rawJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    public static int parseIntOrDefault(String raw, int fallback) {
        try {
            return Integer.parseInt(raw);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return fallback;
        }
    }

    public static Object readDeclaredField(Object instance, String fieldName) {
        try {
            Field field = null;
            for (Class<?> clazz = instance.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
                try {
                    field = clazz.getDeclaredField(fieldName);
                    break;
                } catch (Exception ignored) {
                }
            }
            field.setAccessible(true);
            return field.get(instance);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            if (appVersionName == "") {
                appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Throwable ignore) {
        }
        return appVersionName;
    }

    public static boolean copyAssetsDir(Context context, String assetFolderPath, String destFolderPath) {
        boolean success;
        try {
            success = true;
            String[] assetFiles = context.getAssets().list(assetFolderPath);
            if (assetFiles.length <= 0) {
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = context.getAssets().open(assetFolderPath);
                    out = new FileOutputStream(destFolderPath);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    closeQuietly(in);
                    closeQuietly(out);
                }
                return success;
            }
            new File(destFolderPath).mkdirs();
            for (String assetName : assetFiles) {
                copyAssetsDir(context,
                        assetFolderPath + (String) pblk.a(16777217, 0, 0L, "", new byte[]{}) + assetName,
                        destFolderPath + (String) pblk.a(16777217, 0, 0L, "", new byte[]{}) + assetName);
            }
        } catch (Exception e) {
            String tag = (String) pblk.a(16777217, 0, 0L, "", new byte[]{});
            success = false;
        }
        return success;
    }

    public static boolean isAsciiLetter(char symbol) {
        return symbol >= 'A' && symbol <= 'Z' || symbol >= 'a' && symbol <= 'z';
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isAsciiDigit(char symbol) {
        return symbol >= '0' && symbol <= '9';
    }

    public static synchronized Composition parseComposition(String src) {
        n0.pgla composition = n0.ڱ(src);
        return composition != null ? new Composition(composition) : null;
    }

    public static void registerMessageHandlers() {
        pblb.ڱ(268435457, new DisplaySizeQuery());
        pblb.ڱ(268435458, new NetworkInfoProvider());
        pblb.ڱ(268435459, new EmptyResultHandler());
        pblb.ڱ(268435460, new DeviceIdReader());
        pblb.ڱ(268435461, new DeviceIdProvider());
        pblb.ڱ(268435462, new DeviceInfoBuilder());
        pblb.ڱ(268435463, new BatteryInfoProvider());
        pblb.ڱ(268435464, new WifiInfoProvider());
        pblb.ڱ(268435465, new InputMethodPackages());
        pblb.ڱ(268435466, new EmptyInvoker());
        pblb.ڱ(268435467, new ReleaseHandler());
        pblb.ڱ(268435468, new SensorInfoProvider());
        pblb.ڱ(268435469, new InputMethodCollector());
    }

    @SuppressLint("PrivateApi")
    public static Activity findResumedActivityChecked() {
        try {
            Class<?> activityThreadCls = Class.forName((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
            Object activityThread = activityThreadCls.getMethod((String) pblk.a(16777217, 0, 0L, "", new byte[]{})).invoke(null);
            Field activitiesField = activityThreadCls.getDeclaredField((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (ArrayMap) activitiesField.get(activityThread);
            if (activities.size() < 1) {
                return null;
            }
            for (Object activityRecord : activities.values()) {
                Class<?> recordClass = activityRecord.getClass();
                Field pausedField = recordClass.getDeclaredField((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = recordClass.getDeclaredField((String) pblk.a(16777217, 0, 0L, "", new byte[]{}));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception ex) {
            String tag = (String) pblk.a(16777217, 0, 0L, "", new byte[]{});
        }
        return null;
    }

    public static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Rethrows any throwable, including checked ones, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
