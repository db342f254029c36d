package com.torvofen.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.fenvarex.nativeads.DraggableAdContainer;

import java.util.Iterator;

import org.json.JSONObject;

public final class FeedLoadListener implements ResponseListener {

    public final VivoAdEngine adController;
    public final String placementId;
    public final String source;
    public final DedupeAdCallback callback;
    public final int offsetX;
    public final int offsetY;
    public final Activity activity;
    public final int gravity;

    public FeedLoadListener(VivoAdEngine adManager, String placementId, String source, DedupeAdCallback resultWrapper, int offsetX, int offsetY, Activity activity, int gravity) {
        this.adController = adManager;
        this.placementId = placementId;
        this.source = source;
        this.callback = resultWrapper;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.activity = activity;
        this.gravity = gravity;
    }

    @Override
    public final void onResult(String response) {
        try {
            if (TextUtils.isEmpty(response)) {
                throw new Exception(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            }
            JSONObject root = new JSONObject(response);
            int status = root.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String msg = root.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            this.adController.forceFlag = root.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), this.adController.forceFlag ? 1 : 0) == 1;
            int displayType = root.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), 0);
            String posId = root.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String token = root.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(token)) {
                posId = token;
            }
            if (TextUtils.isEmpty(posId)) {
                posId = this.placementId;
            }
            PlacementSpec slot = this.adController.feedSpecA;
            if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.source)) {
                slot = this.adController.feedSpecB;
            }
            if (!TextUtils.isEmpty(posId)) {
                slot.setPosId(posId);
            }
            AdItem item = slot.getAdItem();
            if (status == 0 || item == null) {
                this.adController.mainHandler.post(new AdResultDispatcher(this.callback, 3));
                return;
            }
            if (item.adType == 9) {
                int x = this.offsetX;
                int fallback = this.offsetY;
                int y;
                try {
                    VivoAdEngine adManager = this.adController;
                    int fixedX = adManager.floatIconX;
                    if (fixedX == -1 && adManager.floatIconY == -1) {
                        // pick the most frequent registered size above the threshold
                        String bestKey = "";
                        Iterator iterator = SharedRegistry.registry.keySet().iterator();
                        int maxCount = 0;
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            int count = (Integer) SharedRegistry.registry.get(key);
                            if (count > maxCount && count > 3) {
                                bestKey = key;
                                maxCount = count;
                            }
                        }
                        if (!TextUtils.isEmpty(bestKey) && bestKey.contains(CommonUtils.xorDecode(new byte[]{}, new byte[]{}))) {
                            String[] parts = bestKey.split(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                            x = Integer.valueOf(parts[0]);
                            y = Integer.valueOf(parts[1]);
                        } else {
                            y = fallback;
                        }
                    } else if (fixedX > 0) {
                        y = adManager.floatIconY;
                        if (y > 0) {
                            x = fixedX;
                        } else {
                            y = fallback;
                        }
                    } else {
                        y = fallback;
                    }
                } catch (Throwable e) {
                    y = fallback;
                }
                this.adController.loadFloatIcon(this.activity, item.posId, msg, this.callback, x, y, this.gravity);
            } else if (item.adType == 91) {
                Context context = this.activity;
                int posWidth = item.widthDp;
                if (posWidth > 0) {
                    if (DraggableAdContainer.lastHeightDip != posWidth) {
                        try {
                            int screenHeightDp = DeviceUtils.getScreenHeightDp(context);
                            Resources resources = context.getResources();
                            int screenWidthDp = (int) ((resources.getDisplayMetrics().widthPixels / resources.getDisplayMetrics().density) + 0.5f);
                            if (screenHeightDp <= screenWidthDp) {
                                screenHeightDp = screenWidthDp;
                            }
                            DraggableAdContainer.defaultHeightDip = (int) (((screenHeightDp * 1.0f) / 736.0f) * posWidth);
                            DraggableAdContainer.lastHeightDip = posWidth;
                        } catch (Throwable e) {
                            DraggableAdContainer.defaultHeightDip = posWidth;
                        }
                    }
                } else {
                    int width = DraggableAdContainer.defaultHeightDip;
                }
                this.adController.loadNativeList(this.activity, item.posId, this.callback, displayType, msg, this.offsetX, this.offsetY, this.gravity, null);
            } else {
                this.adController.mainHandler.post(new AdResultDispatcher(this.callback, 3));
            }
        } catch (Throwable th) {
            this.adController.mainHandler.post(new AdResultDispatcher(this.callback, 3));
            this.adController.reportEvent(this.activity, this.source, "", "", CommonUtils.xorDecode(new byte[]{}, new byte[]{}), "", 3, th.getMessage());
        }
    }
}
