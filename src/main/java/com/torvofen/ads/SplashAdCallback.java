/*
 * Runs a splash fallback chain over pendingSources, a list of source names taken from the front.
 * Failure codes 3 and -1, and the parallel code, remove the next name, store it in currentSource
 * and start that source's load with this object as callback. A branch that cannot load reports 3
 * itself, which recursively moves on until the list is empty; then a failure shows the
 * interstitial once. The first pass that finds names left also preloads.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.os.SystemClock;

import com.android.gs.mad.AdCallback;
import com.android.gs.mad.VivoManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class SplashAdCallback extends AdCallback {
    public final VivoManager manager;
    /**
     * Shared with the code that built this callback; each fallback removes index 0, so every
     * recursive step shortens it by one and the recursion ends.
     */
    public final ArrayList pendingSources;
    public final boolean parallel;
    /**
     * Makes an exhausted chain show the interstitial only once, however many failures arrive after
     * the list is empty.
     */
    public boolean insertShown = false;
    public boolean prefetched = false;
    /**
     * Counts visits of the alternating source: even counts load a reward ad, odd ones use the
     * cached-ad path, so visits 0, 1, 2 give reward, cached, reward.
     */
    public int attempts = 0;
    public String currentSource = "";

    public SplashAdCallback(VivoManager vivoManager, ArrayList pendingSources, boolean parallel) {
        this.manager = vivoManager;
        this.pendingSources = pendingSources;
        this.parallel = parallel;
    }

    @Override
    public final void result(int resultCode, String errorMsg) {
        // Code 2 schedules the interstitial task on the splash handler 300 ms later; codes 3 and
        // -1 with no names left end the chain with the interstitial.
        if (2 == resultCode) {
            this.manager.mSplashHandler.postDelayed(new InsertAdTask(this), 300);
        } else if ((3 == resultCode || -1 == resultCode) && this.pendingSources.size() <= 0) {
            if (ConfigHolder.adManager.insertEnabled && !this.insertShown) {
                this.insertShown = true;
                this.manager.showInsert(false);
            }
        }

        // In parallel mode this result code also moves on to the next pending source
        boolean parallelFailed = this.parallel
                && (this.manager.isCloseParallelShow(this.pendingSources) ? 2 : 1) == resultCode
                && !this.pendingSources.contains(this.currentSource);

        // Other codes are events of the running source; code 4 stores the click time from the
        // monotonic clock.
        if (!parallelFailed && 3 != resultCode && resultCode != -1) {
            if (4 == resultCode) {
                this.manager.splashClickTime = SystemClock.elapsedRealtime();
            }
        } else {
            String nextAd;
            if (this.pendingSources.size() > 0) {
                nextAd = (String) this.pendingSources.remove(0);
                this.currentSource = nextAd;
                if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(nextAd)) {
                    if (this.attempts % 2 == 0) {
                        VivoAdHelper.loadRewardAd(this.manager.getActivity(), this);
                    } else {
                        Activity act = this.manager.getActivity();
                        if (VivoAdHelper.isSdkReady()) {
                            VivoAdEngine adManager = ConfigHolder.adManager;
                            // A full-screen block from the retry policy, a refusal from TimeGate
                            // or an unready SDK each report 3 at once, which re-enters result and
                            // tries the next name.
                            if (adManager.retryPolicy.isLimited()) {
                                this.result(3, CommonUtils.decode(new byte[]{}, new byte[]{}));
                            } else {
                                if (!TimeGate.tryAcquire(CommonUtils.decode(new byte[]{}, new byte[]{}), 3000L)) {
                                    this.result(3, CommonUtils.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    adManager.loadCachedAd(act, VivoAdEngine.KEY_TYPE_LOAD, new AdResponseHandler(adManager, "", VivoAdEngine.KEY_TYPE_LOAD, new AdCallbackWrapper(adManager, this), act, new CallbackWrapper(adManager, this), this));
                                }
                            }
                        } else {
                            this.result(3, CommonUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    ++this.attempts;
                } else if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(nextAd)) {
                    Activity activity = this.manager.getActivity();
                    String entry = AdBridge.ENTRY_METHOD;
                    try {
                        // The plugin entry is called by reflection with the activity, a callback
                        // proxy built around this object and an empty string; with no ready plugin
                        // the source is skipped with code 3.
                        if (PluginLoader.getInstance().ready) {
                            Class cbClz = Class.forName(AdBridge.CALLBACK_CLASS_NAME);
                            String methodName = CommonUtils.decode(new byte[]{}, new byte[]{});
                            Class[] paramTypes = new Class[]{Activity.class, cbClz, String.class};
                            CommonUtils.invokeStaticMethod(entry, methodName, paramTypes, new Object[]{activity, AdBridge.createCallbackProxy(this), ""});
                        } else {
                            this.result(3, CommonUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (Throwable e) {
                        byte[] bs = {18};
                        byte b = bs[0];
                        bs[0] = (byte) ((new byte[]{})[0] ^ b);
                        Charset charset = StandardCharsets.UTF_8;
                        this.result(3, new String(bs, charset));
                    }
                } else if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(nextAd)) {
                    // Names matching this or the next branch are skipped at once with code 3 and
                    // an empty message.
                    this.result(3, "");
                } else if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(nextAd)) {
                    this.result(3, "");
                } else if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(nextAd)) {
                    Activity activity = this.manager.getActivity();
                    // Loads only while AdManager allows ads and its tracker is not yet ready;
                    // otherwise the source is skipped with code 3.
                    if (AdManager.getInstance().isAdAllowed() && !AdManager.getInstance().tracker.isReady()) {
                        AdManager adManager = AdManager.getInstance();
                        CommonUtils.decode(new byte[]{}, new byte[]{});
                        adManager.loadAdConfig(activity, this);
                    } else {
                        this.result(3, CommonUtils.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    this.result(-1, errorMsg);
                }
            }

            // In parallel mode, once the current name is out of the list, the next source is
            // started at once with -1, unless it equals the current one or the two fall in the
            // paired name groups checked below.
            if (this.parallel && this.pendingSources.size() > 0 && !this.pendingSources.contains(this.currentSource)) {
                nextAd = (String) this.pendingSources.get(0);
                boolean sourceChanged = !Objects.equals(this.currentSource, nextAd);
                boolean pairedSources = (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(this.currentSource)
                        || CommonUtils.decode(new byte[]{}, new byte[]{}).equals(this.currentSource))
                        && (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(nextAd)
                        || CommonUtils.decode(new byte[]{}, new byte[]{}).equals(nextAd));
                if (sourceChanged && !pairedSources) {
                    this.result(-1, "");
                }
            }

            // The preload pass runs over a copy, so names removed from pendingSources during the
            // pass do not disturb its iteration.
            if (!this.prefetched) {
                if (ConfigHolder.adManager.isAdEnabled() && this.pendingSources.size() > 0) {
                    this.prefetched = true;
                    ArrayList temp = new ArrayList<>();
                    temp.addAll(this.pendingSources);
                    Iterator iterator = temp.iterator();

                    while (iterator.hasNext()) {
                        nextAd = (String) iterator.next();
                        if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(nextAd)) {
                            Activity activity = this.manager.getActivity();
                            String entry = AdBridge.ENTRY_METHOD;
                            try {
                                // A matching source is preloaded through a static plugin method
                                // that takes only the activity; an unready plugin or a failed call
                                // is passed over.
                                if (PluginLoader.getInstance().ready) {
                                    byte[] data = new byte[]{-47, 94, -17, -90, -27, -24, -47, 124, -47, 64, -21, -71, -30, -56, -47};
                                    byte[] key = new byte[]{-95, 44, -118, -54, -118, -119, -75, 47};
                                    Class[] paramTypes = new Class[]{Activity.class};
                                    CommonUtils.invokeStaticMethod(entry, CommonUtils.decode(data, key), paramTypes, new Object[]{activity});
                                }
                            } catch (Throwable e) {
                                // preloading is best effort
                            }
                            continue;
                        }
                        CommonUtils.decode(new byte[]{}, new byte[]{}).equals(nextAd);
                    }
                }
            }

        }
    }
}
