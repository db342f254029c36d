/*
 * Tests AdManager's promotion entry points under Robolectric with a real Activity. Each test first
 * clears the AdManager and OverlayPopup singletons so that no state leaks between tests. It then
 * builds a JSON config, calls an entry point and idles the main looper to run posted work. Finally
 * it checks the codes collected by Codes and the manager's view fields. The tests cover the config
 * switch, interstitial, banner and floating ads, and config replies that are not JSON, including
 * refusals that report code 3.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.android.gs.mad.AdCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The self-promotion ads through AdManager's entries. Every key of the promo config is a hidden string,
 * which decodes to "" in this build, so a config is built as {"": value}: the one value fills every field.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoAdsTest {
    /**
     * Collects every result code the callback receives, in order, and ignores the message text.
     */
    static class Codes extends AdCallback {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void result(int code, String msg) {
            codes.add(code);
        }
    }

    private Activity activity;
    private AdManager manager;
    private Codes callback;

    @Before
    public void setUp() {
        // Nulling both singletons makes getInstance build a fresh manager and no popup survives
        // from an earlier test.
        AdManager.instance = null;
        OverlayPopup.sInstance = null;
        manager = AdManager.getInstance();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        callback = new Codes();
    }

    private static String config(Object value) throws Exception {
        return new JSONObject().put("", value).toString();
    }

    @Test
    public void configSwitchTurnsPromoAdsOffUnlessTheSharedConfigAllowsThem() throws Exception {
        ConfigResultHandler handler = new ConfigResultHandler(manager);
        // An empty reply leaves ads allowed, and a config of 0 turns them off. While the shared
        // flag on ConfigHolder's manager is true it allows them again, and a config of 1 allows
        // them on its own.
        handler.onResult("");
        assertTrue(manager.isAdAllowed());
        handler.onResult(config(0));
        assertFalse(manager.isAdAllowed());
        ConfigHolder.manager.adsEnabled = true;
        assertTrue(manager.isAdAllowed());
        ConfigHolder.manager.adsEnabled = false;
        handler.onResult(config(1));
        assertTrue(manager.isAdAllowed());
    }

    @Test
    public void interstitialOfAnInstalledAppIsRefusedWithThree() throws Exception {
        // The activity's own package is always installed, so the interstitial is refused with 3
        // and neither a popup nor an interstitial is kept.
        manager.showInterstitial(activity, config(activity.getPackageName()), callback, "tag");
        // Idling runs the work posted to the main thread, so the callback has fired before the
        // assertions run.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);
        assertNull(OverlayPopup.sInstance);
        assertNull(manager.interstitialAd);
    }

    @Test
    public void interstitialCardStopsOnItsHiddenColour() throws Exception {
        // AdCardView.bindData parses a hidden colour outside its try: AdManager's catch reports 3 and answers 3
        manager.showInterstitial(activity, config("com.example.promo"), callback, "tag");
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);
        assertNull(OverlayPopup.sInstance);
    }

    @Test
    public void bannerOfAnInstalledAppIsRefusedAndNothingIsAdded() throws Exception {
        FrameLayout parent = new FrameLayout(activity);
        // The banner path refuses the installed app the same way, and nothing is added to the
        // parent.
        manager.showNativeAd(activity, config(activity.getPackageName()), "mode", parent, callback);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void emptyBannerReportsItsFailureAndTakesTheHiddenMode() throws Exception {
        // no content: PromoBannerView reports 3; the display mode read is "" = the hidden mode, so nothing is added
        FrameLayout parent = new FrameLayout(activity);
        manager.showNativeAd(activity, "{}", "mode", parent, callback);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);
        assertEquals(0, parent.getChildCount());
        assertNull(manager.nativeView);
    }

    @Test
    public void bannerWithContentStopsOnItsHiddenColour() throws Exception {
        FrameLayout parent = new FrameLayout(activity);
        // A package that is not installed gets past that check, yet the outcome matches the
        // interstitial card: code 3 and an empty parent.
        manager.showNativeAd(activity, config("com.example.promo"), "mode", parent, callback);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void configReplyThatIsNotJsonAnswersThree() {
        // A separate collector lets each handler's code be checked on its own.
        Codes banner = new Codes();
        // Each handler answers its own callback with 3, exactly once, for a reply that is not
        // JSON.
        new InterstitialConfigHandler(manager, callback, activity).onResult("not json");
        new NativeConfigHandler(manager, banner, activity, new FrameLayout(activity)).onResult("not json");
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);
        assertEquals(Arrays.asList(3), banner.codes);
    }

    @Test
    public void showCountNeverCountsWithTheHiddenDigestName() throws Exception {
        // the digest algorithm's name is hidden: digestHex answers "" and the "shown too often" refusal never comes
        String json = config(1);
        assertEquals("", AdManager.digestHex(json));
        FrameLayout parent = new FrameLayout(activity);
        // Three shows of the same config leave showCounts empty, so no count is ever recorded for
        // it.
        for (int i = 0; i < 3; i++) {
            manager.showNativeAd(activity, json, "mode", parent, callback);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(manager.showCounts.isEmpty());
    }

    @Test
    public void floatingAdOfAnInstalledAppIsRefused() throws Exception {
        manager.showOverlayAd(activity, config(activity.getPackageName()), new OverlayAdCallback(), "tag");
        // showOverlayAd posts its work instead of running it at once, so the looper is not idle
        // right after the call.
        assertFalse(shadowOf(getMainLooper()).isIdle());
        shadowOf(getMainLooper()).idle();
        // Only after idling are the dialog and the floating ad checked, and neither is kept for an
        // installed app.
        assertNull(manager.overlayDialog);
        assertNull(manager.floatAd);
    }

    @Test
    public void floatingAdStopsOnTheHiddenWebViewPath() throws Exception {
        // every field holds the value, so the HTML branch runs; createWebView indexes an empty hidden key
        manager.showOverlayAd(activity, config("com.example.promo"), new OverlayAdCallback(), "tag");
        shadowOf(getMainLooper()).idle();
        assertNull(manager.overlayDialog);
        assertNull(manager.floatAd);
    }
}
