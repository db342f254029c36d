/*
 * Handles the placement server's reply for a full-screen ad that is shown as soon as it loads. The
 * reply's code, position id and trace id are read, and a non-empty position id is written into the
 * engine's fullScreenSpec before an item is picked from it. A type 2 item loads a plain
 * interstitial and a type 5 item a video one, both through AdLoader with the spec's token and a
 * callback that carries the trace id and the picked position id. Any throwable is reported to the
 * engine with status 3 and its message.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

/*
 * The placement answer for a full-screen ad nobody waits for: loads the interstitial (type 2) or video
 * interstitial (type 5) and shows it at once.
 */
public final class InterstitialLoadListener implements ResponseListener {
    public final VivoAdEngine manager;
    public final Activity activity;
    public final String key;

    public InterstitialLoadListener(VivoAdEngine manager, Activity activity, String key) {
        this.manager = manager;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void onResult(String response) {
        try {
            // An empty or null reply ends here, with nothing loaded or reported.
            if (TextUtils.isEmpty(response)) {
                return;
            }
            JSONObject obj = new JSONObject(response);
            int code = obj.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String spec = obj.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String traceId = obj.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            PlacementSpec slot = manager.fullScreenSpec;
            // The id is set on the engine's own fullScreenSpec object, not on a copy.
            if (!TextUtils.isEmpty(spec)) {
                slot.setPosId(spec);
            }
            AdItem item = slot.pickItem();
            // A zero code or no pickable item stops here; an item whose type is neither 2 nor 5
            // falls through both branches below and loads nothing.
            if (code == 0 || item == null) {
                return;
            }
            String[] posIds = {item.posId};
            if (item.type == 2) {
                InterstitialAdHandler handler = new InterstitialAdHandler(item.subType, activity, null, manager, traceId, false, posIds);
                AdLoader.getInstance().loadInterstitialAd(activity, slot.token, false, new NativeAdCallback(manager, handler, posIds, activity, traceId));
            } else if (item.type == 5) {
                InterstitialAdListener handler = new InterstitialAdListener(item.subType, activity, null, manager, traceId, false, posIds);
                AdLoader.getInstance().loadInterstitialAd(activity, slot.token, true, new NativeAdLoadCallback(manager, handler, posIds, activity, traceId));
            }
        } catch (Throwable th) {
            manager.reportEvent(activity, key, "", "", VivoAdEngine.EMPTY_KEY, "", 3, th.getMessage());
        }
    }
}
