package com.torvofen.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.android.gs.mad.AdCallback;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public abstract class VivoAdHelper {

    public static String adId = "";
    public static boolean enabled;
    public static boolean sdkInitialized = false;
    public static long initStartTime = 0;
    public static long lastBlockTime = 0;
    public static volatile long lastAttemptTime = 0;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static boolean isSdkReady() {
        if (sdkInitialized) return true;
        if (initStartTime > 0 && SystemClock.elapsedRealtime() - initStartTime > 10000) {
            return true;
        }
        return false;
    }

    public static void loadNativeAd(Activity activity, AdCallback adCallback, String str) {
        if (!isSdkReady()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.retryPolicy.isFullBlocked())  {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adManager3.loadCachedAd(activity, VivoAdEngine.KEY_SPLASH_POS, new NativeLoadListener(adManager3, str,
                VivoAdEngine.KEY_SPLASH_POS, activity, adCallback));
    }

    public static void loadInsertAd(Activity activity, AdCallback adCallback) {
        if (!isSdkReady()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.retryPolicy.isFullBlocked())  {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adManager3.loadCachedAd(activity, VivoAdEngine.KEY_BANNER_POS, new NativeLoadListener(adManager3, "",
                VivoAdEngine.KEY_BANNER_POS, activity, adCallback));
    }

    public static void loadFeedAd(Activity activity, AdCallback floatIconAdCallback, String str, int i) {
        if (SystemClock.elapsedRealtime() - lastBlockTime <= 180000) {
            floatIconAdCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!isSdkReady()) {
            floatIconAdCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!TimeGate.tryAcquire(StringCipher.decode(new byte[]{}, new byte[]{}), 30000)) {
            floatIconAdCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        RetryPolicy retryPolicy = adManager3.retryPolicy;
        if (!TextUtils.isEmpty(retryPolicy.statusConfig)) {
            if (retryPolicy.statusMap.containsKey(retryPolicy.floatIconKey)) {
                int status = (Integer) retryPolicy.statusMap.get(retryPolicy.floatIconKey);
                if (status == 100 || RetryPolicy.isBlockedStatus(status)) {
                    floatIconAdCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        }
        DedupeAdCallback resultWrapper = new DedupeAdCallback(floatIconAdCallback);
        // 未配置固定位置时，从轮换列表中取下一个位置
        int position = adManager3.fixedPosition;
        if (position <= 0) {
            PositionRotation positionRotation = adManager3.positionRotation;
            synchronized (positionRotation) {
                position = -1;
                try {
                    if (positionRotation.positions.size() > 0) {
                        Integer next = (Integer) positionRotation.positions.remove(0);
                        positionRotation.positions.add(next);
                        position = next;
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        if (position > 0) {
            i = position;
        }
        // 根据对齐方式计算悬浮图标的横纵坐标
        int offsetX = -1;
        int offsetY;
        int screenWidth = ScreenSize.width;
        int screenHeight = ScreenSize.height;
        try {
            if (screenWidth <= 0 || screenHeight <= 0) {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int width = rect.width();
                int height = rect.height();
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                if (width <= 0) {
                    width = dm.widthPixels;
                }
                if (height <= 0) {
                    height = dm.heightPixels; // 包含顶部状态栏的
                }
                screenWidth = width;
                screenHeight = height;

                ScreenSize.width = screenWidth;
                ScreenSize.height = screenHeight;
            }

            if (i == 21) { // Gravity.RIGHT | Gravity.CENTER_VERTICAL
                offsetX = screenWidth - DeviceUtils.dpToPx(activity, 74.0f);
                offsetY = screenHeight / 2;
            } else if (i == 53) { // Gravity.TOP | Gravity.RIGHT
                offsetX = screenWidth - DeviceUtils.dpToPx(activity, 74.0f);
                offsetY = screenHeight / 4;
            } else if (i == 85) { // Gravity.BOTTOM | Gravity.RIGHT
                offsetX = screenWidth - DeviceUtils.dpToPx(activity, 74.0f);
                offsetY = screenHeight - screenHeight / 4;
            } else if (i == 19) { // Gravity.LEFT | Gravity.CENTER_VERTICAL
                offsetX = DeviceUtils.dpToPx(activity, 14.0f);
                offsetY = screenHeight / 2;
            } else if (i == 83) { // Gravity.BOTTOM | Gravity.LEFT
                offsetX = DeviceUtils.dpToPx(activity, 14.0f);
                offsetY = screenHeight - screenHeight / 4;
            } else if (i == 51) { // Gravity.TOP | Gravity.LEFT
                offsetX = DeviceUtils.dpToPx(activity, 14.0f);
                offsetY = screenHeight / 4;
            } else {
                offsetX = -1;
                offsetY = -1;
            }
        } catch (Throwable th) {
            offsetY = -1;
        }
        adManager3 = ConfigHolder.instance;
        adManager3.loadCachedAd(activity, VivoAdEngine.KEY_TYPE_REQUEST, new FeedLoadListener(adManager3, str,
                VivoAdEngine.KEY_TYPE_REQUEST, resultWrapper, offsetX, offsetY, activity, i));
    }

    public static boolean isBannerShowing() {
        VivoAdEngine adManager3 = ConfigHolder.instance;
        try {
            View floatListView = adManager3.floatListView;
            if (floatListView != null && floatListView.getParent() != null) return true;
            if (adManager3.floatIconAd != null) return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static void loadAdWithListener(Activity activity, AdCallback adListener) {
        if (!isSdkReady()) {
            adListener.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!TimeGate.tryAcquire(StringCipher.decode(new byte[]{}, new byte[]{}), 2000)) {
            adListener.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.retryPolicy.isRewardBlocked()) {
            adListener.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adManager3.loadCachedAd(activity, VivoAdEngine.KEY_TYPE_SHOW, new RewardLoadListener(adManager3, "",
                VivoAdEngine.KEY_TYPE_SHOW, activity, adListener));
    }

    public static void loadPopupAd(Activity activity, AdCallback adCallback, String str) {
        if (!isSdkReady()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.retryPolicy.isFullBlocked()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adManager3.loadCachedAd(activity, VivoAdEngine.KEY_REWARD_POS, new NativeLoadListener(adManager3, str,
                VivoAdEngine.KEY_REWARD_POS, activity, adCallback));
    }

    public static void loadExpressAd(Activity activity, FrameLayout frameLayout, AdCallback adCallback, String str) {
        if (!isSdkReady()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.retryPolicy.isBannerBlocked())  {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adManager3.hasSlotCapacity(0)) {
            adManager3.loadCachedAd(activity, VivoAdEngine.KEY_TYPE_REWARD, new ContainerAdResponseHandler(adManager3, str,
                    VivoAdEngine.KEY_TYPE_REWARD, adCallback, activity, frameLayout));
            return;
        } else {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void loadExpressAdWithPermissions(Activity activity, FrameLayout frameLayout, AdCallback adCallback, String str) {
        if (!isSdkReady()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.retryPolicy.isBannerBlocked())  {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 请求尚未授予的权限
        if (adManager3.isPermissionCheckEnabled() && adManager3.permissionRequestEnabled) {
            try {
                ArrayList<String> permissions = new ArrayList<>();
                if (adManager3.isPermissionCheckEnabled()) {
                    if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(activity,
                            StringCipher.decode(new byte[]{}, new byte[]{})) != 0) {
                        permissions.add(StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    if (ContextCompat.checkSelfPermission(activity,
                            StringCipher.decode(new byte[]{}, new byte[]{})) != 0) {
                        permissions.add(StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (adManager3.isPermissionCheckEnabled() && adManager3.extraPermissionEnabled
                        && ContextCompat.checkSelfPermission(activity,
                        StringCipher.decode(new byte[]{}, new byte[]{})) != 0) {
                    permissions.add(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                if (permissions.size() > 0) {
                    String[] permissionArray = new String[permissions.size()];
                    permissions.toArray(permissionArray);
                    ActivityCompat.requestPermissions(activity, permissionArray, 100);
                }
            } catch (Throwable ignored) {
            }
        }
        adManager3 = ConfigHolder.instance;
        if (!adManager3.hasSlotCapacity(0)) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adManager3.loadCachedAd(activity, VivoAdEngine.KEY_EXPRESS_AD, new ContainerAdResponseHandler(adManager3, str,
                VivoAdEngine.KEY_EXPRESS_AD, adCallback, activity, frameLayout));
    }

    public static void loadSplashAd(Activity activity, AdCallback adCallback, String str) {
        SplashResultWrapper splashResultWrapper = new SplashResultWrapper(adCallback);
        if (!isSdkReady()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            adCallback.result(8, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        RetryPolicy retryPolicy = adManager3.retryPolicy;
        if (!TextUtils.isEmpty(retryPolicy.statusConfig)) {
            if (retryPolicy.statusMap.containsKey(retryPolicy.splashKey)) {
                int status = (Integer) retryPolicy.statusMap.get(retryPolicy.splashKey);
                if (status == 100 || RetryPolicy.isBlockedStatus(status)) {
                    adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
                    adCallback.result(8, StringCipher.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        }
        if (lastAttemptTime > 0 && SystemClock.elapsedRealtime() - lastAttemptTime < 10000) {
            activity.runOnUiThread(new ToastRunnable(activity));
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            adCallback.result(8, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastAttemptTime = SystemClock.elapsedRealtime();
        CallbackWrapper callbackWrapper = new CallbackWrapper(adManager3, splashResultWrapper);
        AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper(adManager3, splashResultWrapper);
        adManager3.loadCachedAd(activity, VivoAdEngine.KEY_FLOAT_POS, new AdResponseHandler(
                adManager3, str, VivoAdEngine.KEY_FLOAT_POS,
                adCallbackWrapper,
                activity,
                callbackWrapper,
                splashResultWrapper));
    }

    public static void loadVideoAd(Activity activity, AdCallback adCallback, String str) {
        if (!isSdkReady()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.retryPolicy.isFullBlocked()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adManager3.loadCachedAd(activity, VivoAdEngine.KEY_NATIVE_POS, new NativeLoadListener(adManager3, str,
                VivoAdEngine.KEY_NATIVE_POS, activity, adCallback));
    }

    public static void loadFullScreenAd(Activity activity, String str) {
        if (!isSdkReady()) {
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        RetryPolicy retryPolicy = adManager3.retryPolicy;
        if (!TextUtils.isEmpty(retryPolicy.statusConfig)) {
            if (retryPolicy.statusMap.containsKey(retryPolicy.fullScreenKey)) {
                int status = (Integer) retryPolicy.statusMap.get(retryPolicy.fullScreenKey);
                if (status == 100 || RetryPolicy.isBlockedStatus(status)) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(str)) {
            str = VivoAdEngine.KEY_CONFIG;
        }
        adManager3.loadCachedAd(activity, str, new InterstitialLoadListener(adManager3, activity, str));
    }

    public static void loadRewardAd(Activity activity, AdCallback adCallback) {
        if (!isSdkReady()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!TimeGate.tryAcquire(StringCipher.decode(new byte[]{}, new byte[]{}), 2000)) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.retryPolicy.isRewardBlocked()) {
            adCallback.result(3, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adManager3.loadCachedAd(activity, VivoAdEngine.KEY_TYPE_CLICK, new RewardLoadListener(adManager3, adId,
                VivoAdEngine.KEY_TYPE_CLICK, activity, adCallback));
    }

    public static boolean isAnyViewShowing() {
        VivoAdEngine adManager3 = ConfigHolder.instance;
        return AdSettings.instance.enabled && (
                (adManager3.expressViewC != null && adManager3.expressViewC.getParent() != null)
                        || (adManager3.bannerViewA != null && adManager3.bannerViewA.getParent() != null)
                        || (adManager3.nativeCheck != null && adManager3.nativeCheck.getParent() != null)
        );
    }

    public static boolean isAdReady() {
        VivoAdEngine adManager3 = ConfigHolder.instance;
        return adManager3.adReadyEnabled &&
                TimeGate.tryAcquire(StringCipher.decode(new byte[]{}, new byte[]{}), adManager3.getBaseDelay()) && adManager3.adReadyEnabled;
    }

    public static int getIntervalDelay() {
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.timeoutMs < 0) {
            int i = adManager3.timeoutFactor;
            if (i > 0) {
                adManager3.timeoutMs = adManager3.getBaseDelay() * i;
            }
        }
        int i2 = -1;
        if (adManager3.timeoutMs > 0) {
            if (adManager3.timeoutMs < 10000) {
                adManager3.timeoutMs = (int) (Math.random() * 10.0 * 1000.0) + 10000;
            }
            i2 = adManager3.timeoutMs;
            int half = i2 / 2;
            if (half > 0) {
                i2 = new Random().nextInt(half * 2) + half;
            }
        }
        // 只触发一次
        if (i2 > 0 && !adManager3.firstIntervalDelayDone) {
            adManager3.firstIntervalDelayDone = true;
            return 5000;
        }
        return i2;
    }

    public static int getFrequencyDelay() {
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.minInterval < 0) {
            int i = adManager3.minFactor;
            if (i > 0) {
                adManager3.minInterval = adManager3.getBaseDelay() * i;
            }
        }
        int i2 = adManager3.minInterval;
        if (i2 > 0) {
            if (i2 < 10000) {
                adManager3.minInterval = (int) (Math.random() * 10.0 * 1000.0) + 10000;
            }
            int nextInt = adManager3.minInterval;
            int half = nextInt / 2;
            if (half > 0) {
                nextInt = new Random().nextInt(half * 2) + half;
            }
            // 只触发一次
            if (!adManager3.firstFrequencyDelayDone) {
                adManager3.firstFrequencyDelayDone = true;
                int i3 = adManager3.minInterval % 10;
                if (nextInt > 0 && i3 > 0) {
                    return i3 * 1000;
                }
            }
            return nextInt;
        }
        return -1;
    }

    public static int getRandomDelay() {
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (adManager3.randomInterval > 0) {
            if (adManager3.randomInterval < 10000) {
                adManager3.randomInterval = (int) (Math.random() * 10.0 * 1000.0) + 10000;
            }
            int nextInt = adManager3.randomInterval;
            int half = nextInt / 2;
            if (half > 0) {
                nextInt = new Random().nextInt(half * 2) + half;
            }
            // 只触发一次
            if (!adManager3.firstRandomDelayDone) {
                adManager3.firstRandomDelayDone = true;
                int i = adManager3.randomInterval % 10;
                if (nextInt > 0 && i > 0) {
                    return i * 1000;
                }
            }
            return nextInt;
        }
        return -1;
    }

    public static ArrayList getConfigList() {
        VivoAdEngine adManager3 = ConfigHolder.instance;
        ArrayList arrayList = new ArrayList();
        if (!TextUtils.isEmpty(adManager3.statsUrl)) {
            String[] split = adManager3.statsUrl.split(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (split != null && split.length > 0) {
                arrayList.addAll(Arrays.asList(split));
            }
        }
        return arrayList;
    }

    public static void reportAdEvent(Context context, int i, String str) {
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (3 != i || TimeGate.tryAcquire(str, 10000)) {
            adManager3.reportEvent(context, "", "", "",
                    VivoAdEngine.EMPTY_KEY, "", i, str);
        }
    }

    public static boolean isSlotEnabled(int i) {
        VivoAdEngine adManager3 = ConfigHolder.instance;
        if (TextUtils.isEmpty(adManager3.slotRule)) {
            return true;
        }
        return adManager3.checkSlotEnabled(adManager3.slotRule, i, true);
    }

    public static void initSdk(Application application, String mediaId, boolean z2, boolean z3, boolean z4, VInitCallback adLoadCallback) {
        try {
            if (!sdkInitialized) {
                VAdConfig.Builder builder = new VAdConfig.Builder();
                builder.setMediaId(mediaId);
                builder.setDebug(false);
                builder.setCustomController(new CustomController(application));
                builder.setThirdSdk(new ThirdSdkConfig(z2, z4, z3));
                initStartTime = SystemClock.elapsedRealtime();
                VivoAdManager.getInstance().init(application, builder.build(), new InitCallbackAdapter(adLoadCallback));
            } else {
                adLoadCallback.suceess();
            }
        } catch (Throwable th) {
            adLoadCallback.failed(new VivoAdError(0, th.getMessage()));
        }
    }

}
