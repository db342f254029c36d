package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.android.gs.mad.AdCallback;
import com.android.gs.mad.Constans;
import com.android.gs.mad.VivoManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

public final class AdSequenceCallback extends AdCallback {
    public final VivoManager adManager;
    public final boolean parallelShow;
    public final ArrayList pendingList;
    public final boolean preferSupply;
    
    public boolean sequenceStarted = false;
    public int shownCount = 0;
    public int retryCount = 0;
    public String currentItem = "";

    public AdSequenceCallback(VivoManager manager, boolean parallel, ArrayList list, boolean preferSupply) {
        this.adManager = manager;
        this.parallelShow = parallel;
        this.pendingList = list;
        this.preferSupply = preferSupply;
    }

    @Override
    public final void result(int code, String msg) {
        boolean skipCurrent = parallelShow &&
                (adManager.isCloseParallelShow(pendingList) ? 2 : 1) == code &&
                !pendingList.contains(currentItem);

        if (3 == code || -1 == code || skipCurrent) {
            if (pendingList.size() > 0) {
                currentItem = (String) pendingList.remove(0);

                if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(currentItem)) {
                    if (preferSupply) {
                        if ((shownCount % 2) == 0) {
                            VivoAdHelper.loadPopupAd(adManager.getActivity(), this, Constans.SUPPLY_INTERSTIAL_POSITION_ID);
                        } else {
                            // Use the supply slot only when both configured slots carry the same non-empty id
                            VivoAdEngine config = AdManagerHolder.config;
                            SlotInfo firstSlot = config.firstSlot;
                            if (firstSlot != null && config.secondSlot != null) {
                                String firstId = firstSlot.id == null ? "" : firstSlot.id;
                                String secondId = config.secondSlot.id == null ? "" : config.secondSlot.id;
                                if (!TextUtils.isEmpty(firstId) && !TextUtils.isEmpty(secondId) && firstId.equals(secondId)) {
                                    VivoAdHelper.loadVideoAd(adManager.getActivity(), this, Constans.SUPPLY_INTERSTIAL_POSITION_ID);
                                } else {
                                    VivoAdHelper.loadNativeAd(adManager.getActivity(), this, Constans.DEFAULT_INTERSTIAL_POSITION_ID);
                                }
                            } else {
                                VivoAdHelper.loadNativeAd(adManager.getActivity(), this, Constans.DEFAULT_INTERSTIAL_POSITION_ID);
                            }
                        }
                    } else if ((shownCount % 2) == 0) {
                        VivoAdHelper.loadNativeAd(adManager.getActivity(), this, Constans.DEFAULT_INTERSTIAL_POSITION_ID);
                    } else {
                        VivoAdHelper.loadVideoAd(adManager.getActivity(), this, Constans.SUPPLY_INTERSTIAL_POSITION_ID);
                    }
                    shownCount++;
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(currentItem)) {
                    VivoAdHelper.loadVideoAd(adManager.getActivity(), this, Constans.SUPPLY_INTERSTIAL_POSITION_ID);
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(currentItem)) {
                    VivoAdHelper.loadPopupAd(adManager.getActivity(), new InterstitialCallback(this, code), Constans.DEFAULT_INTERSTIAL_POSITION_ID);
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(currentItem)) {
                    if (preferSupply) {
                        if ((retryCount % 2) == 0) {
                            Activity activity = adManager.getActivity();
                            String targetClass = AdBridge.ENTRY_METHOD;
                            try {
                                if (PluginLoader.getInstance().ready) {
                                    Class listenerClass = Class.forName(AdBridge.CALLBACK_CLASS_NAME);
                                    CommonUtils.invokeStaticMethod(targetClass,
                                            CommonUtils.xorDecode(new byte[]{}, new byte[]{}),
                                            new Class[]{Activity.class, listenerClass, String.class},
                                            new Object[]{activity, AdBridge.createCallbackProxy(this), ""});
                                } else {
                                    result(3, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                                }
                            } catch (Throwable e) {
                                byte[] message = {122};
                                byte encoded = message[0];
                                message[0] = (byte) ((new byte[]{})[0] ^ encoded);
                                Charset charset = StandardCharsets.UTF_8;
                                result(3, new String(message, charset));
                            }
                        } else {
                            AdBridge.loadRewardAd(adManager.getActivity(), this);
                        }
                        retryCount++;
                    } else {
                        AdBridge.loadRewardAd(adManager.getActivity(), this);
                    }
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(currentItem)) {
                    result(3, "");
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(currentItem)) {
                    result(3, "");
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(currentItem)) {
                    Activity activity = adManager.getActivity();
                    if (AdManager.getInstance().isAdAllowed() && !AdManager.getInstance().tracker.isReady()) {
                        AdManager splashManager = AdManager.getInstance();
                        CommonUtils.xorDecode(new byte[]{}, new byte[]{});
                        splashManager.loadAdConfig(activity, this);
                    } else {
                        result(3, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    result(-1, "");
                }
            }

            if (parallelShow && pendingList.size() > 0 && !pendingList.contains(currentItem)) {
                String nextItem = (String) pendingList.get(0);
                boolean differs = !Objects.equals(currentItem, nextItem);
                if ((CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(currentItem) ||
                        CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(currentItem)) &&
                        (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(nextItem) ||
                                CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(nextItem)) ? false : differs) {
                    result(-1, "");
                }
            }

            if (!sequenceStarted && AdManagerHolder.config.isAdEnabled() && pendingList.size() > 0) {
                sequenceStarted = true;
                ArrayList<String> copyList = new ArrayList<>();
                copyList.addAll(pendingList);

                for (String item : copyList) {
                    if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(item)) {
                        Activity activity = adManager.getActivity();
                        String targetClass = AdBridge.ENTRY_METHOD;
                        try {
                            if (PluginLoader.getInstance().ready) {
                                CommonUtils.invokeStaticMethod(targetClass,
                                        CommonUtils.xorDecode(
                                                new byte[]{0, 97, 75, -2, 115, 7, 119, -123, 30, 96, 75, -32, 104, 39, 119},
                                                new byte[]{112, 19, 46, -110, 28, 102, 19, -52}),
                                        new Class[]{Activity.class},
                                        new Object[]{activity});
                            }
                        } catch (Throwable e) {
                            // preloading is best effort
                        }
                    } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(item)) {
                        // nothing to preload for this item
                    } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(item)) {
                        if (preferSupply) {
                            VivoAdHelper.loadFullScreenAd(
                                    adManager.getActivity(),
                                    CommonUtils.xorDecode(new byte[]{}, new byte[]{})
                            );
                        } else {
                            VivoAdHelper.loadFullScreenAd(
                                    adManager.getActivity(),
                                    CommonUtils.xorDecode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                }
            }
        } else if (4 == code) {
            AdBridge.reset();
            AdManager.getInstance().dismissInterstitial();
        }
    }
}
