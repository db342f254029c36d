package com.torvofen.ads;

import android.app.Activity;
import android.content.Context;

import com.android.gs.mad.VivoManager;
import com.game.privacy.PrivacyCallBack;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONObject;

public final class PrivacyAgreedCallback implements PrivacyCallBack {
    public final VivoManager manager;

    public PrivacyAgreedCallback(VivoManager manager) {
        this.manager = manager;
    }

    // Continues SDK setup once the user has accepted the privacy policy.
    @Override
    public final void result(boolean agreed) {
        if (agreed) {
            this.manager.isUserAgreed = true;
            this.manager.postDelayed(this.manager.mHandler, this.manager.mBannerRunnable, this.manager.getBannerLoopTime());
            ConfigHolder.adManager.statsEnabled = true;
            this.manager.initVivoSdk(this.manager.isShowStartSplash());
            this.manager.getActivity();
            Activity activity = this.manager.getActivity();
            AdManager adManager = AdManager.getInstance();
            try {
                new JSONObject();
            } catch (Throwable ignored) {
            }
            ConfigFetcher.request(activity,
                    CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}), "", new ConfigResultHandler(adManager));
            Activity accountActivity = this.manager.getActivity();
            VivoAccountHandler accountHandler = SharedDefaults.instance;
            VivoUnionSDK.registerAccountCallback(accountActivity, accountHandler);
            VivoAdEngine configManager = ConfigHolder.adManager;
            Context context = this.manager.getApplicationContext();
            if (VivoAdEngine.isSupported(context)) {
                if (!accountHandler.loggedIn) {
                    LoginWaitScreen.getInstance().show(this.manager.getActivity(), new ButtonClickListener(this), new OverlayClickListener(this));
                    this.manager.isCallLogin = true;
                    accountHandler.login(this.manager.getActivity());
                }
            } else {
                configManager.debugFlag = true;
            }
            this.manager.mAdView = this.manager.getAdContainer(this.manager.getActivity(), this.manager.mGravity);
        }
    }
}
