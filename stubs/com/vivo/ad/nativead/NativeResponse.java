// Stand-in for the vivo ad SDK's native ad response (com.vivo.ad.nativead.NativeResponse); the stand-in never creates one.
package com.vivo.ad.nativead;

import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.List;

public interface NativeResponse {
    List<String> getImgUrl();

    String getIconUrl();

    int getMaterialMode();

    void bindLogoView(FrameLayout.LayoutParams params);

    void registerView(VivoNativeAdContainer container, View clickView);

    void registerView(VivoNativeAdContainer container, View clickView, NativeVideoView videoView);

    String getTitle();

    String getDesc();

    int getAdType();

    int getAPPStatus();
}
