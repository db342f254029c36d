package com.torvofen.ads;

import android.content.Context;

import com.vivo.unionsdk.open.ChannelInfoCallback;

/**
 * Keeps the channel info the vivo union SDK reads for this install.
 */
public final class ChannelInfoListener implements ChannelInfoCallback {
    public static String channelInfo = "";
    public final Context context;

    public ChannelInfoListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onReadResult(String info) {
        channelInfo = info == null ? "" : info;
    }
}
