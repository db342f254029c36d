package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;

public final class AdFailNotifier implements Runnable {

    public final BannerAdCallbackHandler target;

    public AdFailNotifier(BannerAdCallbackHandler bannerAdCallbackHandler) {
        this.target = bannerAdCallbackHandler;
    }

    @Override
    public final void run() {
        this.target.ready = true;
        VivoAdError vivoAdError = new VivoAdError(0, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.target.onAdFailed(vivoAdError);
    }
}
