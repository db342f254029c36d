package com.torvofen.ads;

import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.android.gs.mad.VivoManager;

public final class VivoAdInitializer {
    public final VivoManager vivoManager;
    public final boolean showInsert;

    public VivoAdInitializer(VivoManager vivoManager, boolean showInsert) {
        this.vivoManager = vivoManager;
        this.showInsert = showInsert;
    }

    public final void initAds(boolean hasBaseLib, boolean checkInitParams, String adAppId, String adBannerId, String adNativeId, String adSplashId) {
        vivoManager.isInitVivo = true;
        boolean nativeIdMissing = true;
        boolean appIdsAccepted = true;
        boolean bannerIdAccepted = true;
        if (checkInitParams) {
            nativeIdMissing = false;
            checks:
            {
                try {
                    String appId = adAppId;
                    if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(adAppId)) {
                        appId = "";
                    }
                    String splashId = adSplashId;
                    if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(adSplashId)) {
                        splashId = "";
                    }
                    if (CommonUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(splashId)
                            || CommonUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(appId)) {
                        appIdsAccepted = false;
                    } else {
                        if (TextUtils.isEmpty(splashId)) {
                            TextUtils.isEmpty(appId);
                        }
                        appIdsAccepted = true;
                    }
                } catch (Throwable e) {
                    nativeIdMissing = true;
                    break checks;
                }
                try {
                    String bannerId = adBannerId;
                    if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(adBannerId)) {
                        bannerId = "";
                    }
                    if (CommonUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(bannerId)) {
                        bannerIdAccepted = false;
                    } else {
                        TextUtils.isEmpty(bannerId);
                        bannerIdAccepted = true;
                    }
                } catch (Throwable e) {
                    nativeIdMissing = true;
                    break checks;
                }
                String nativeId;
                boolean idMatched;
                boolean empty = false;
                try {
                    nativeId = adNativeId;
                    if (CommonUtils.decode(new byte[]{}, new byte[]{}).equals(adNativeId)) {
                        nativeId = "";
                    }
                    idMatched = CommonUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(nativeId);
                    if (!idMatched) {
                        empty = TextUtils.isEmpty(nativeId);
                    }
                } catch (Throwable e) {
                    nativeIdMissing = true;
                    break checks;
                }
                if (!idMatched) {
                    if (empty) {
                        nativeIdMissing = true;
                    } else {
                        // Try to load each class; any failure is ignored.
                        try {
                            new RecyclerView(vivoManager.getApplicationContext());
                            String[] classNames = {
                                    CommonUtils.decode(new byte[]{}, new byte[]{}),
                                    CommonUtils.decode(new byte[]{}, new byte[]{}),
                                    CommonUtils.decode(new byte[]{}, new byte[]{}),
                                    CommonUtils.decode(new byte[]{}, new byte[]{}),
                                    CommonUtils.decode(new byte[]{}, new byte[]{}),
                                    CommonUtils.decode(new byte[]{}, new byte[]{}),
                                    CommonUtils.decode(new byte[]{}, new byte[]{}),
                                    CommonUtils.decode(new byte[]{}, new byte[]{}),
                                    CommonUtils.decode(new byte[]{}, new byte[]{}),
                                    CommonUtils.decode(new byte[]{}, new byte[] { 28, 86, -74, 89, -9, -12, -89, 104 }),
                                    CommonUtils.decode(new byte[] { -24, -111, 53, 108, -42, -15, 50, -86, -89, -100, 62, 114, -43, -3, 53, -90, -32, -112, 63, 48, -12, -7, 38, -111, -26, -109, 61, 123, -38, -20, 63, -67, -25, -116, 117, 91, -41, -20, 36, -85, -38, -102, 37 },
                                            new byte[] { -119, -1, 81, 30, -71, -104, 86, -46 }),
                                    CommonUtils.decode(new byte[] { 62, 50, 92, 15, 87, -51, -36, -114, 113, 61, 74, 30, 80, -118, -37, -103, 45, 57, 22, 24, 64, -63, -37, -125, 43, 51, 74, 83, 121, -42, -37, -98, 11, 61, 75, 22, 125, -36, -35, -107, 42, 40, 87, 15 },
                                            new byte[] { 95, 92, 56, 125, 56, -92, -72, -10 }),
                                    CommonUtils.decode(new byte[] { -3, 123, -16, 71, -35, 52, 89, -8, -78, 116, -26, 86, -38, 115, 94, -17, -18, 112, -70, 80, -54, 56, 94, -11, -24, 122, -26, 27, -10, 56, 91, -31, -23, 121, -32, 97, -45, 46, 86, -59, -28, 112, -9, 64, -58, 50, 79 },
                                            new byte[] { -100, 21, -108, 53, -78, 93, 61, -128 }),
                                    CommonUtils.decode(new byte[] { 35, -82, 66, 83, 62, 75, -39, -102, 108, -95, 84, 66, 57, 12, -34, -115, 48, -91, 8, 68, 41, 71, -34, -105, 54, -81, 84, 15, 16, 80, -34, -118, 22, -95, 85, 74, 20, 90, -40, -127, 55, -76, 73, 83, 117, 19 },
                                            new byte[] { 66, -64, 38, 33, 81, 34, -67, -30 }),
                                    CommonUtils.decode(new byte[] { -100, 16, -118, -44, 56, -8, -97, 115, -45, 31, -100, -59, 63, -65, -104, 100, -113, 27, -64, -61, 47, -12, -104, 126, -119, 17, -100, -120, 22, -29, -104, 99, -87, 31, -99, -51, 18, -23, -98, 104, -120, 10, -127, -44, 115, -93 },
                                            new byte[] { -3, 126, -18, -90, 87, -111, -5, 11 }),
                                    CommonUtils.decode(new byte[] { 44, -73, 109, -96, 86, -30, 39, -121, 99, -72, 123, -79, 81, -91, 32, -112, 63, -68, 39, -73, 65, -18, 32, -118, 57, -74, 123, -4, 125, -18, 37, -98, 56, -75, 125, -122, 88, -8, 40, -70, 53, -68, 106, -89, 77, -28, 49, -37, 124 },
                                            new byte[] { 77, -39, 9, -46, 57, -117, 67, -1 })
                            };
                            for (String className : classNames) {
                                try {
                                    Class.forName(className);
                                } catch (Throwable ignored) {
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            new Thread(new InitTask(this, nativeId)).start();
                            nativeIdMissing = false;
                        } catch (Throwable e) {
                            break checks;
                        }
                    }
                }
                try {
                    vivoManager.getActivity();
                } catch (Throwable ignored) {
                }
            }
        }
        vivoManager.initVivoAdSdk(nativeIdMissing, bannerIdAccepted, appIdsAccepted, showInsert);
        VivoAdEngine adManager = ConfigHolder.instance;
        if (!adManager.isAdEnabled() && vivoManager.getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adManager.screenMode = 48;
        }
        if (adManager.storeFlag == 1) {
            VivoManager.jumpToAppStoreDetailUpdate(vivoManager.getActivity());
        }
    }
}
