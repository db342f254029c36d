/*
 * Robolectric tests for the native ad paths: the NativeAdHandler interstitial with its timeout,
 * close and click codes, the floating native list in the manager's FloatWindow, express ads added
 * to and removed from the decor view, the banner card, and the star view drawn on that card. The
 * codes seen here are 3 for no fill or failure, 9 for a timeout, 1 for show, 4 for click and 2 for
 * close. All tests use the shared ConfigHolder.manager, so tearDown puts its timeout back.
 * Response plays a loaded vivo ad with fixed text, local image URLs and mode and type values.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvarex.nativeads.AlphaFrameLayout;
import com.fenvarex.nativeads.CheckableShapeView;
import com.fenvarex.nativeads.DraggableAdContainer;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vivo native ads: the interstitial (NativeAdHandler), the float list and the express ads. */
@RunWith(RobolectricTestRunner.class)
public class VivoNativeAdsTest {
    private Activity activity;
    /**
     * Collects the codes each test reads back through callback.codes.
     */
    private PromoAdsTest.Codes callback;
    private NativeAdHandler handler;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        callback = new PromoAdsTest.Codes();
    }

    @After
    public void tearDown() {
        // timeoutMs lives on the shared manager, so the 1000 ms set by the timeout tests must not
        // reach later tests.
        ConfigHolder.manager.timeoutMs = -1;
    }

    private NativeAdHandler newHandler() {
        return new NativeAdHandler(ConfigHolder.manager, callback, activity, "pos", "tag", 0, 0, false);
    }

    @Test
    public void standInNoFillAnswersThreeAndStopsTheTimeout() {
        // A 1 s timeout; the SDK's no fill must arrive within the 2 s idle and cancel it, so 9
        // never follows the 3.
        ConfigHolder.manager.timeoutMs = 1000;
        handler = newHandler();
        new VivoNativeAd(activity, new NativeAdParams.Builder("pos").build(), handler).loadAd();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(3), callback.codes);
    }

    @Test
    public void unansweredLoadTimesOutWithNine() {
        ConfigHolder.manager.timeoutMs = 1000;
        handler = newHandler();
        // No load is started at all: the timeout is armed when the handler is built, and after 1 s
        // it answers 9.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(9), callback.codes);
    }

    @Test
    public void emptyListAnswersThree() {
        // An empty list counts as no fill.
        newHandler().onADLoaded(Collections.emptyList());
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);
    }

    @Test
    public void loadedAdStopsOnTheHiddenButtonColourAndAddsNothing() {
        // NativeInterstitialView parses its button colours from hidden strings: the handler's catch answers 3
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int before = decor.getChildCount();
        newHandler().onADLoaded(Collections.singletonList(new Response()));
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);
        // The failed view leaves the decor's children as they were, and no AlphaFrameLayout is
        // left behind.
        assertEquals(before, decor.getChildCount());
        for (int i = 0; i < decor.getChildCount(); i++) {
            assertFalse(decor.getChildAt(i) instanceof AlphaFrameLayout);
        }
    }

    @Test
    public void closeControlAnswersTwoAndClickFour() {
        handler = newHandler();
        // The action listener forwards a click with no view as a close, giving 2, while the
        // handler's own onClick gives 4.
        new ActionClickListener(handler).onClick(null);
        handler.onClick(new Response());
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(2, 4), callback.codes);
    }

    @Test
    public void floatingNativeListShowsItsAdInAFloatWindowUntilClosed() {
        VivoAdEngine manager = ConfigHolder.manager;
        // A null ad list answers 3 without showing anything.
        manager.loadNativeList(activity, "pos", callback, 0, "tag", 200, 200, 0, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);

        manager.loadNativeList(activity, "pos", callback, 0, "tag", 200, 200, 0, Collections.singletonList(new Response()));
        FloatWindow window = manager.floatWindow;
        assertTrue(window.isShowing());
        assertTrue(manager.floatListView instanceof DraggableAdContainer);
        // A separate listener instance still closes the window, because the window is held on the
        // shared manager rather than on the listener.
        new FloatNativeAdListener(manager, callback, activity, "pos", "", "tag", 200, 200, 0).onAdClose();
        shadowOf(getMainLooper()).idle();
        assertFalse(window.isShowing());
        assertEquals(Arrays.asList(3, 2), callback.codes);
    }

    @Test
    public void expressAdsShowOnTheGameAndLeaveWhenClosed() {
        AdRequestState state = new AdRequestState();
        state.adConfig = ConfigHolder.manager;
        state.activity = activity;
        state.callback = callback;
        NativeAdPresenter presenter = new NativeAdPresenter(ConfigHolder.manager, state, activity, "pos");
        // An empty candidate list answers 3.
        presenter.showAds(new ArrayList(), false);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(3), callback.codes);

        AdCandidate ad = new AdCandidate(null);
        ad.adKey = "pos";
        ad.view = new VivoNativeExpressView(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int before = decor.getChildCount();
        // One candidate adds exactly one view to the decor and sets the listener the next lines
        // drive.
        presenter.showAds(new ArrayList(Collections.singletonList(ad)), false);
        assertEquals(before + 1, decor.getChildCount());
        ad.listener.onAdShow(ad.view);
        ad.listener.onAdClick(ad.view);
        ad.listener.onAdClose(ad.view);
        shadowOf(getMainLooper()).idle();
        // Show, click and close map to 1, 4 and 2, and the close also takes the view off the
        // decor.
        assertEquals(Arrays.asList(3, 1, 4, 2), callback.codes);
        assertEquals(before, decor.getChildCount());
    }

    @Test
    public void floatListExpressAdLoadsItsOwnPositionAndLeavesOthersCached() {
        // Type 14: the stand-in's load of "pos" ends in no fill; another position's cached ad stays cached
        AdCandidate other = new AdCandidate(null);
        other.adKey = "other";
        other.view = new VivoNativeExpressView(activity);
        // The AdLoader singleton's cache survives between tests, which is why the entry is cleared
        // at the end.
        AdLoader.getInstance().nativeCache.put("other", new ArrayList(Collections.singletonList(other)));
        ConfigHolder.manager.loadFloatListExpressAd(0, activity, callback, "pos", "tag");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(3), callback.codes);
        // Loading "pos" must leave the cache entry stored under another key in place.
        assertTrue(AdLoader.getInstance().nativeCache.containsKey("other"));
        AdLoader.getInstance().nativeCache.clear();
    }

    @Test
    public void bannerCardStopsOnItsHiddenServiceNameAndAnswersThree() {
        // NativeCardView asks for the window service under a hidden name
        FrameLayout container = new FrameLayout(activity);
        // A banner listener built on an empty container, which must stay empty after the failed
        // load.
        NativeAdLoadListener banner = new NativeAdLoadListener(ConfigHolder.manager, callback, activity, "pos", "tag", 0, 0, container);
        banner.onADLoaded(Collections.singletonList(new Response()));
        banner.onAdClose();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList(3, 2), callback.codes);
    }

    @Test
    public void bannerStarsFillWhenRatedStayOutlinedOtherwiseAndWrapToFifty() {
        // NativeCardView's rating stars; the card itself stops on a hidden name before them
        Canvas canvas = new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        CheckableShapeView star = new CheckableShapeView(activity);
        // Even with room for 300 px the star measures itself at 50 × 50.
        star.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        assertEquals(50, star.getMeasuredWidth());
        assertEquals(50, star.getMeasuredHeight());
        star.draw(canvas);
        // The default style is outline.
        assertEquals(Paint.Style.STROKE, star.paint.getStyle());
        // With fill for unchosen stars turned off, only a checked star fills, and unchecking
        // returns it to an outline.
        star.setNoChooseFill(false);
        star.checked = true;
        star.draw(canvas);
        assertEquals(Paint.Style.FILL, star.paint.getStyle());
        star.checked = false;
        star.draw(canvas);
        assertEquals(Paint.Style.STROKE, star.paint.getStyle());
    }

    /** A loaded vivo ad, as the real SDK would hand it over. */
    static class Response implements NativeResponse {
        public List<String> getImgUrl() {
            // Local URLs, so any image fetch stays on the test machine.
            return Collections.singletonList("http://127.0.0.1:1/ad.png");
        }

        public String getIconUrl() {
            return "http://127.0.0.1:1/icon.png";
        }

        /**
         * Mode, ad type and app status are fixed values shared by every test that loads this
         * response.
         */
        public int getMaterialMode() {
            return 1;
        }

        public void bindLogoView(FrameLayout.LayoutParams params) {
        }

        public void registerView(VivoNativeAdContainer container, View clickView) {
        }

        public void registerView(VivoNativeAdContainer container, View clickView, NativeVideoView videoView) {
        }

        public String getTitle() {
            return "title";
        }

        public String getDesc() {
            return "desc";
        }

        public int getAdType() {
            return 1;
        }

        public int getAPPStatus() {
            return 0;
        }
    }
}
