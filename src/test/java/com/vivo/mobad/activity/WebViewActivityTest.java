/*
 * Robolectric tests for WebViewActivity: it finishes at once without a URL, loads the URL from an
 * extra whose key is "", enables JavaScript, never allows mixed content, shows progress until 100,
 * and finishes on its close button. One test installs the DebugSwitch shadow to confirm remote
 * debugging is switched off. Another opens the page through PrivacyManager and reuses the intent
 * it started.
 */
package com.vivo.mobad.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.game.privacy.PrivacyManager;
import com.torvofen.ads.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String PAGE = "file:///android_asset/privacy.html";

    private Activity open(Intent intent) {
        // setup runs the full create, start and resume, so the checks below see everything
        // onCreate did.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void closesAtOnceWithoutAUrl() {
        assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)).isFinishing());
    }

    @Test
    public void loadsTheGivenUrlShowsProgressAndCloses() {
        // The extra's key is a hidden string, so it is "".
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", PAGE));
        WebView web = page.findViewById(ResourceIds.game_webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        ProgressBar bar = page.findViewById(ResourceIds.progressBar);
        // The shadow WebView loads nothing, so progress is pushed by calling the chrome client
        // directly.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        assertFalse(page.isFinishing());
        page.findViewById(ResourceIds.btn_close).performClick();
        assertTrue(page.isFinishing());
    }

    /** Keeps what the page asks of remote debugging. */
    @Implements(WebView.class)
    public static class DebugSwitch extends ShadowWebView {
        /**
         * Null until the page calls the switch, so the assert can tell a call with false from no
         * call.
         */
        static Boolean debugging;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    @Test
    @Config(shadows = DebugSwitch.class)
    public void aReleaseBuildKeepsRemoteDebuggingOff() {
        open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", PAGE));
        // FALSE rather than null proves the page made the call and passed false.
        assertEquals(Boolean.FALSE, DebugSwitch.debugging);
    }

    @Test
    public void thePrivacyPageOpensHereWithThePrivacyUrl() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // A static field; the finally puts it back even if starting the page throws.
        PrivacyManager.privacyUrl = PAGE;
        try {
            PrivacyManager.getInstance().gotoPrivacyActivity(game);
        } finally {
            PrivacyManager.privacyUrl = "";
        }
        // The intent the game started is opened as is, so the URL must travel inside it.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebView web = open(started).findViewById(ResourceIds.game_webview);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
    }
}
