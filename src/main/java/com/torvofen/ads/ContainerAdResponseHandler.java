/*
 * Parses the placement answer and updates the engine's force flag. It then picks an item from the
 * express or reward spec, chosen by key, and starts the load that the item's type calls for.
 * Failure paths post result 3 to the caller's callback on the engine's main handler.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.android.gs.mad.AdCallback;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.json.JSONObject;

/*
 * The placement answer for a banner or express ad in the caller's container: type 3 loads a native card into
 * the container, type 8 an express ad; anything else fails (3).
 */
public final class ContainerAdResponseHandler implements ResponseListener {
    public final VivoAdEngine manager;
    public final String posId;
    public final String key;
    public final AdCallback callback;
    public final Activity activity;
    public final FrameLayout container;

    public ContainerAdResponseHandler(VivoAdEngine manager, String posId, String key, AdCallback callback, Activity activity,
                              FrameLayout container) {
        this.manager = manager;
        this.posId = posId;
        this.key = key;
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onResult(String response) {
        try {
            // An empty answer is thrown so that the catch below posts 3 and reports the event.
            if (TextUtils.isEmpty(response)) {
                throw new Exception(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            }
            JSONObject obj = new JSONObject(response);
            int code = obj.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String spec = obj.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String traceId = obj.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            int extraId = obj.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), 0);
            // When the field is absent, the default is the current flag as 1 or 0, so the flag
            // keeps its value.
            manager.forceFlag = obj.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), manager.forceFlag ? 1 : 0) == 1;
            // Only the express key picks the express spec; any other key, null included, uses the
            // reward spec.
            PlacementSpec slot = VivoAdEngine.KEY_EXPRESS_AD.equals(key) ? manager.expressAdSpec : manager.typeRewardSpec;
            // A blank spec id falls back to the caller's posId.
            slot.setPosId(TextUtils.isEmpty(spec) ? posId : spec);
            AdItem item = slot.pickItem();
            // Code 0 or no item ends the load with 3. An event is reported only when the code was
            // nonzero but no item was picked.
            if (code == 0 || item == null) {
                manager.mainHandler.post(new AdResultDispatcher(callback, 3));
                if (code != 0) {
                    manager.reportEvent(activity, "", "", "", key, traceId, 3, "");
                }
                return;
            }
            // Type 3 loads a native ad into the caller's container by the item's own position id.
            if (item.type == 3) {
                new VivoNativeAd(activity, new NativeAdParams.Builder(item.posId).build(), new NativeAdLoadListener(manager,
                        callback, activity, item.posId, traceId, extraId, item.subType, container)).loadAd();
            } else if (item.type == 8) {
                manager.loadNativeExpressAd(activity, item.posId, slot.token, traceId, callback, item.extra, item.subType, false);
            } else {
                manager.mainHandler.post(new AdResultDispatcher(callback, 3));
            }
        } catch (Throwable th) {
            manager.mainHandler.post(new AdResultDispatcher(callback, 3));
            manager.reportEvent(activity, key, "", "", VivoAdEngine.EMPTY_KEY, "", 3, th.getMessage());
        }
    }
}
