package com.android.gs.mad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.game.privacy.PrivacyManager;
import com.torvofen.ads.AdChainCallback;
import com.torvofen.ads.AdConstants;
import com.torvofen.ads.AdManagerRunnable;
import com.torvofen.ads.AdSequenceCallback;
import com.torvofen.ads.BannerCallback;
import com.torvofen.ads.DedupeAdCallback;
import com.torvofen.ads.DefaultAdState;
import com.torvofen.ads.ParallelShowTask;
import com.torvofen.ads.PrivacyAgreedCallback;
import com.torvofen.ads.RewardVideoShower;
import com.torvofen.ads.SplashAdCallback;
import com.torvofen.ads.VivoAdHelper;
import com.torvofen.ads.VivoAdInitializer;
import com.torvofen.ads.VivoBannerLoop;
import com.torvofen.ads.VivoInitCallback;
import com.vivo.mobad.activity.HotSplashActivity;

import java.util.ArrayList;

/**
 * The game's vivo ad wrapper: keeps the ids and the game activity, starts the SDK once the privacy
 * terms are agreed, runs the banner loop and the periodic full-screen loops, and shows the splash,
 * interstitial and reward ads by trying the ad sources in turn.
 */
public class VivoManager {
    private static VivoManager instance;

    public Application mApplication;
    public Activity mActivity;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public Handler mSplashHandler = new Handler(Looper.getMainLooper());
    public Runnable mBannerRunnable = new VivoBannerLoop(this);
    public Runnable mAdManagerRunnable;
    public Runnable mParallelShowTask;
    public FrameLayout mAdView;
    public int mGravity;
    public String mVIVO_APPID;
    public String mBannerId;
    public String mNativeId;
    public String mSplashId;
    public boolean isInitVivo;
    public boolean isInitVivoAdSdk;
    public boolean isUserAgreed;
    public boolean isCallLogin;
    public long splashClickTime;

    public static synchronized VivoManager getInstance() {
        if (instance == null) {
            instance = new VivoManager();
        }
        return instance;
    }

    public void initApp(Application application, String appId, String bannerId, String nativeId, String splashId) {
        mApplication = application;
        mVIVO_APPID = appId;
        mBannerId = bannerId;
        mNativeId = nativeId;
        mSplashId = splashId;
        VivoAdHelper.adId = Constans.SPLASH_POSITION_ID;
    }

    /** Binds the game activity; the SDK starts once the privacy terms are agreed. */
    public void init(Activity activity, int gravity, int unused) {
        mActivity = activity;
        mGravity = gravity;
        PrivacyManager.getInstance().setPrivacyCallBack(new PrivacyAgreedCallback(this));
    }

    public void showAdSplash(Activity activity) {
        if (isShowStartSplash()) {
            ArrayList sources = getAdSources();
            HotSplashActivity.setSplashCallback(new SplashAdCallback(this, sources, isOpenParallelShow(sources)));
            activity.startActivity(new Intent(activity, HotSplashActivity.class));
        }
    }

    public void exit(Activity activity) {
        activity.finish();
    }

    public void displayRewardVideoAd(Activity activity, AdCallback callback) {
        activity.runOnUiThread(new RewardVideoShower(this, activity, callback));
    }

    public void displayRewardVideoAdOnUiThread(Activity activity, AdCallback callback) {
        ArrayList sources = getAdSources();
        new AdChainCallback(this, new DedupeAdCallback(callback), isOpenParallelShow(sources), sources).result(-1, "");
    }

    public void showInsert() {
        showInsert(true);
    }

    public void showInsert(boolean preferSupply) {
        ArrayList sources = getAdSources();
        new AdSequenceCallback(this, isOpenParallelShow(sources), sources, preferSupply).result(-1, "");
    }

    /** The first interstitial, once the ad SDK has started. */
    public void showInsertProgressSwitch(Activity activity) {
        showInsert();
    }

    public void showBanner() {
        if (mAdView != null) {
            new BannerCallback(this, getAdSources()).result(-1, "");
        }
    }

    public void closeAllBanner(String msg) {
        if (mAdView != null) {
            mAdView.removeAllViews();
        }
    }

    /** Whether the sources are asked at the same time; they are asked one after another. */
    public boolean isOpenParallelShow(ArrayList sources) {
        return false;
    }

    /** In parallel mode: whether the next source waits for the close (2) rather than the show (1). */
    public boolean isCloseParallelShow(ArrayList sources) {
        return false;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public Context getApplicationContext() {
        return mApplication;
    }

    public void initVivoSdk(boolean showStartSplash) {
        new VivoAdInitializer(this, showStartSplash).initAds(true, true, mVIVO_APPID, mBannerId, mNativeId, mSplashId);
    }

    public void initVivoAdSdk(boolean nativeIdMissing, boolean bannerIdAccepted, boolean appIdsAccepted, boolean showInsert) {
        VivoAdHelper.initSdk(mApplication, mVIVO_APPID, nativeIdMissing, bannerIdAccepted, appIdsAccepted, new VivoInitCallback(this, showInsert));
    }

    /** The game opens with the vivo splash. */
    public boolean isShowStartSplash() {
        return true;
    }

    /** Milliseconds to the next banner; negative stops the loop. */
    public int getBannerLoopTime() {
        return VivoAdHelper.getIntervalDelay();
    }

    /** Starts each periodic full-screen loop once its interval is set. */
    public void startOtherLoopRunnable() {
        if (mAdManagerRunnable == null) {
            int delay = VivoAdHelper.getFrequencyDelay();
            if (delay >= 0) {
                mAdManagerRunnable = new AdManagerRunnable(this);
                postDelayed(mHandler, mAdManagerRunnable, delay);
            }
        }
        if (mParallelShowTask == null) {
            int delay = VivoAdHelper.getRandomDelay();
            if (delay >= 0) {
                mParallelShowTask = new ParallelShowTask(this);
                postDelayed(mHandler, mParallelShowTask, delay);
            }
        }
    }

    /** Posts r, replacing a pending post of it, so a loop never runs twice over. */
    public void post(Handler handler, Runnable r) {
        handler.removeCallbacks(r);
        handler.post(r);
    }

    public void postDelayed(Handler handler, Runnable r, long delayMillis) {
        handler.removeCallbacks(r);
        handler.postDelayed(r, delayMillis);
    }

    /** Whether the player qualifies for the extra reward ad; no player does. */
    public boolean isValueUser() {
        return false;
    }

    /** A container for the banner, placed at gravity over the game view. */
    public FrameLayout getAdContainer(Activity activity, int gravity) {
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        return container;
    }

    public static void jumpToAppStoreDetailUpdate(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    /** A fresh copy of the ad source order, for one chain to use up. */
    private ArrayList getAdSources() {
        DefaultAdState state = AdConstants.DEFAULT;
        if (state.sources.size() <= 0) {
            state.loadSources(DefaultAdState.DEFAULT_SOURCE);
        }
        return new ArrayList<>(state.sources);
    }
}
