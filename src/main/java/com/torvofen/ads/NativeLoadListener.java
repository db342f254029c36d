package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.android.gs.mad.AdCallback;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.json.JSONObject;

public final class NativeLoadListener implements ResponseListener {
    public final VivoAdEngine adManager;
    public final AdCallback callback;
    public final Activity activity;
    public final String posId;
    public final String adType;

    public NativeLoadListener(VivoAdEngine adManager, String posId, String adType, Activity activity, AdCallback callback) {
        this.adManager = adManager;
        this.posId = posId;
        this.adType = adType;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResult(String response) {
        try {
            if (TextUtils.isEmpty(response)) {
                throw new Exception(ByteStringDecoder.xorDecodeText(new byte[]{}, new byte[]{}));
            } else {
                JSONObject data = new JSONObject(response);
                int status = data.optInt(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}));
                String slot = data.optString(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}));
                int scale = data.optInt(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}), 0);
                data.optString(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}), "");
                String adid = data.optString(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}));
                this.adManager.forceFlag = data.optInt(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}), this.adManager.forceFlag ? 1 : 0) == 1;
                String adslot = data.optString(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}));
                // value stored when ads are disabled and the counter has no items
                String fallback = TextUtils.isEmpty(adslot) ? posId : slot;
                if (TextUtils.isEmpty(adslot)) adslot = slot;
                if (TextUtils.isEmpty(adslot)) adslot = posId;

                PlacementSpec counter = this.adManager.nativeSpecA;
                if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(this.adType)) {
                    counter = this.adManager.nativeSpecB;
                } else {
                    String type = this.adType;
                    if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(type)) {
                        counter = this.adManager.nativeSpecC;
                    } else {
                        type = this.adType;
                        if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(type)) {
                            counter = this.adManager.nativeSpecD;
                        } else {
                            type = this.adType;
                            if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(type)) {
                                counter = this.adManager.nativeSpecE;
                            } else {
                                type = this.adType;
                                if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(type)) {
                                    counter = this.adManager.nativeSpecF;
                                } else {
                                    type = this.adType;
                                    if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(type)) {
                                        counter = this.adManager.nativeSpecG;
                                    } else {
                                        type = this.adType;
                                        if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(type)) {
                                            counter = this.adManager.nativeSpecH;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(adslot)) {
                    counter.setValue(adslot);
                    if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(this.adType)) {
                        String current = this.adManager.nativeSpecA.value;
                        if (TextUtils.isEmpty(current == null ? "" : current)) {
                            this.adManager.nativeSpecA.setValue(adslot);
                        }
                    } else if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(this.adType)) {
                        String current = this.adManager.nativeSpecG.value;
                        if (TextUtils.isEmpty(current == null ? "" : current)) {
                            this.adManager.nativeSpecG.setValue(adslot);
                        }
                    }
                } else if (ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}).equals(this.adType)) {
                    String current = counter.value;
                    if (TextUtils.isEmpty(current == null ? "" : current)) {
                        counter = this.adManager.nativeSpecA;
                    }
                    String value = counter.value;
                    if (TextUtils.isEmpty(value == null ? "" : value)) {
                        if (TimeGate.allow(ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}), 60000L)) {
                            this.adManager.loadSplash(this.activity, this.callback, this.posId);
                            return;
                        }
                        return;
                    }
                }

                if (!this.adManager.isAdEnabled()) {
                    counter.setState(4);
                    if (counter.getItems().size() <= 0) {
                        counter.setValue(fallback);
                    }
                }

                if (!ByteStringDecoder.xorDecodeText(new byte[]{}, new byte[]{}).equals(this.adType)) {
                    if (ByteStringDecoder.xorDecodeText(new byte[]{}, new byte[]{}).equals(this.adType)) {
                        int flag = AppEnvironment.DEFAULT_FLAG;
                        if (!AdSettings.settings.enabled) {
                            counter.setState(5);
                            counter.setState(4);
                        }
                    }
                } else {
                    counter.setState(5);
                    counter.setState(4);
                }

                AdItem item = counter.getItem();
                if (status != 0 && item != null) {
                    boolean rewarded;
                    if ((ByteStringDecoder.xorDecodeText(new byte[]{}, new byte[]{}).equals(this.adType)
                            || ByteStringDecoder.xorDecodeText(new byte[]{}, new byte[]{}).equals(this.adType))
                            && this.adManager.checkLimit(this.adManager.closeOnShowRule, 2, true)) {
                        rewarded = true;
                    } else {
                        rewarded = false;
                    }

                    String value = counter.getValue();
                    int sourceType = item.sourceType;
                    if (sourceType == 3) {
                        NativeAdParams.Builder builder = new NativeAdParams.Builder(item.slotId);
                        new VivoNativeAd(this.activity, builder.build(),
                                new NativeAdHandler(this.adManager, this.callback, this.activity, item.slotId, adid, scale, item.position, rewarded)).loadAd();
                        return;
                    }
                    if (sourceType == 2) {
                        String[] id = new String[]{item.slotId};
                        InterstitialAdHandler handler = new InterstitialAdHandler(item.position, this.activity, this.callback, this.adManager, adid, rewarded, id);
                        AdLoader.getInstance().loadInterstitialAd(this.activity, value, false, new NativeAdCallback(this.adManager, handler, id, this.activity, adid));
                        return;
                    }
                    if (sourceType == 8) {
                        this.adManager.loadNativeExpressAd(this.activity, item.slotId, value, adid, this.callback, item.extra, item.position, rewarded);
                        return;
                    }
                    if (sourceType == 5) {
                        String[] id = new String[]{item.slotId};
                        InterstitialAdListener handler = new InterstitialAdListener(item.position, this.activity, this.callback, this.adManager, adid, rewarded, id);
                        AdLoader.getInstance().loadInterstitialAd(this.activity, value, true, new NativeAdLoadCallback(this.adManager, handler, id, this.activity, adid));
                        return;
                    }
                    if (this.adManager.isAdEnabled()) {
                        int enabledType = item.sourceType;
                        if (enabledType == 4) {
                            String[] id = new String[]{item.slotId};
                            RewardVideoListener handler = new RewardVideoListener(item.position, this.activity, this.callback, this.adManager, adid, rewarded, id);
                            AdLoader.getInstance().loadRewardVideoAd(this.activity, value, new AdReadyHandler(this.adManager, handler, id, this.activity, adid));
                            return;
                        }
                        if (enabledType == 10) {
                            this.adManager.loadSplashView(item.position, this.activity, this.callback, item.slotId, adid);
                            return;
                        }
                        VivoAdEngine.notifyError(this.adManager, this.callback, 3);
                        return;
                    }
                    VivoAdEngine.notifyError(this.adManager, this.callback, 3);
                    return;
                }

                AdCallback cb = this.callback;
                if (cb != null) {
                    VivoAdEngine.notifyError(this.adManager, cb, 3);
                }

                if (status != 0) {
                    this.adManager.reportEvent(this.activity, "", "", "", this.adType, adid, 3, "");
                }
            }
        } catch (Throwable e) {
            VivoAdEngine.notifyError(this.adManager, this.callback, 3);
            this.adManager.reportEvent(this.activity, this.adType, "", "", ByteStringDecoder.xorDecodeText(new byte[]{}, new byte[]{}), "", 3, e.getMessage());
        }
    }
}
