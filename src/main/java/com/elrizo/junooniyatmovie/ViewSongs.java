/*
 * Shows a music search page in an embedded browser, with a banner ad and a full-screen
 * interstitial ad. The setup follows the lyrics screen: a window progress bar, a WebView with
 * JavaScript and zoom, a chrome client that drives the title and progress, and a web client that
 * keeps links in the view. One ad request feeds both ads. The interstitial is shown as soon as it
 * loads, and onKeyDown also shows it whenever it reports being loaded.
 */
package com.elrizo.junooniyatmovie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ViewSongs extends Activity {

    private WebView myWebView;
    WebView webview;
    /**
     * Set in onCreate, then read by both onKeyDown and displayInterstitial.
     */
    private InterstitialAd interstitial;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.main_songs);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        final ViewSongs songs = this;

        myWebView = (WebView) findViewById(R.id.webView2);
        myWebView.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        myWebView.loadUrl("https://soundcloud.com/search?q=Junooniyat%20Songs");

        interstitial = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called on the interstitial.
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();

        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(adRequest);

        // The same request object serves both the banner and the interstitial, and the listener
        // then waits for this load to finish.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the full-screen ad as soon as it has loaded.
                displayInterstitial();
        }
    });

        myWebView.setWebChromeClient(new WebChromeClient() {
        public void onProgressChanged(WebView view, int progress) {
                // Activities and WebViews measure progress with different scales.
                // The progress meter will automatically disappear when we reach 100%
                songs.setTitle("Loading...");
                // A page at 45 becomes 4500 on the window bar, whose full scale is 10000.
                songs.setProgress(progress * 100);
               if (progress == 100) {
               songs.setTitle(R.string.app_name);
                                       }
                            }
                        });

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // This check runs before the key code is tested, so any key press, not only Back, shows a
        // loaded interstitial. The key then carries on to the history handling below.
        if(interstitial.isLoaded()){
            interstitial.show();
        }

        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            myWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void displayInterstitial() {
        // The isLoaded guard makes a call with no ad ready do nothing.
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading here keeps each followed link inside this WebView.
            view.loadUrl(url);
            return true;
        }

    }
}
