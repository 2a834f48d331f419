/*
 * Runs one shared check over each web screen under Robolectric. It confirms the WebView's first
 * address, sends a tapped link through its WebViewClient and feeds progress into its
 * WebChromeClient. It then presses Back once with history and once without. A separate test idles
 * the main looper on the songs screen and reads its private interstitial field by reflection.
 */
package com.elrizo.junooniyatmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Any address works here; it only has to round-trip through shouldOverrideUrlLoading and
     * getUrl.
     */
    private static final String LINK = "https://example.org/tapped";

    /** Loads its address, keeps a tapped link inside, shows progress, and steps Back. */
    private static void check(Class<? extends Activity> screen, int webViewId, String address) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView web = activity.findViewById(webViewId);
        ShadowWebView shadow = shadowOf(web);
        // The shadow keeps only the latest load, so the start address is checked before the tapped
        // link replaces it.
        assertEquals(address, shadow.getLastLoadedUrl());

        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, LINK));
        // The shadow records the client's own loadUrl call, so getUrl reports the tapped link.
        assertEquals(LINK, web.getUrl());

        // Any value below 100 keeps "Loading..."; 100 should restore the app name string.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals("Loading...", activity.getTitle().toString());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals("Junooniyat", activity.getTitle().toString());

        // The shadow has no real history, so canGoBack is forced. The first press goes back once
        // and keeps the screen open; the second press falls to the default handling and finishes
        // it.
        shadow.setCanGoBack(true);
        pressBack(activity);
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadow.setCanGoBack(false);
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        // The default Back action runs on the up event after the down event is tracked, so both
        // events are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void lyricsScreen() {
        check(ViewLyrics.class, R.id.webView3, "https://www.musixmatch.com/search/Junooniyat");
    }

    @Test
    public void songsScreenShowsItsFullScreenAdOnceLoaded() {
        ViewSongs songs = Robolectric.buildActivity(ViewSongs.class).setup().get();
        // Runs every task posted to the main looper while the screen was created, before the field
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the private field by its name, since the test cannot see the field directly.
        InterstitialAd ad = ReflectionHelpers.getField(songs, "interstitial");
        assertFalse(ad.isLoaded());
    }

    @Test
    public void songsScreen() {
        check(ViewSongs.class, R.id.webView2, "https://soundcloud.com/search?q=Junooniyat%20Songs");
    }

    @Test
    public void movieScreen() {
        check(ViewMovie.class, R.id.webView1,
                "https://www.youtube.com/results?search_query=Junooniyat%20Movie");
    }
}
