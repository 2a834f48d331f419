/*
 * Hosts a video search results page inside one WebView, keeps tapped links in that view, mirrors
 * page load progress in the window's title-bar progress bar, and lets Back step through the
 * WebView's history before leaving the screen. onCreate sets up the view, its clients and the
 * banner ad in order. The chrome client and onKeyDown later share the myWebView field.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows a movie search page in a WebView, with a banner ad and title-bar load progress.
 */
public class ViewMovie extends Activity {

    /**
     * Assigned once in onCreate; onKeyDown reads it to decide whether Back is used up by page
     * history.
     */
    private WebView myWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content;
        // otherwise it throws.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.main_movie);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        // Gives the anonymous chrome client below a named reference to this activity for setTitle
        // and setProgress.
        final ViewMovie movie = this;

        myWebView = (WebView) findViewById(R.id.webView1);
        myWebView.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        myWebView.loadUrl("https://www.youtube.com/results?search_query=Junooniyat%20Movie");

        AdRequest adRequest = new AdRequest.Builder().build();

        AdView adView = (AdView) findViewById(R.id.adView);
        // Requests a banner for the layout's ad view with a default request and no extra
        // targeting.
        adView.loadAd(adRequest);

        myWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // WebView reports progress as 0 to 100 and the Activity uses 0 to 10000.
                movie.setTitle("Loading...");
                // For example, a report of 40 becomes 4000, and 100 becomes 10000, which the
                // window treats as finished.
                movie.setProgress(progress * 100);
                // Every report below 100 leaves the title as "Loading...". Only the final report
                // swaps it back to the app name.
                if (progress == 100) {
                    movie.setTitle(R.string.app_name);
                }
            }
        });
    }

    /**
     * Back goes to the previous page while the WebView has history. With no history, the
     * superclass handles it, and by default that finishes the activity.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            myWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps tapped links inside this WebView instead of an outside browser.
            view.loadUrl(url);
            // Returning true tells the WebView the URL is handled, so it does not load it a second
            // time after the explicit loadUrl.
            return true;
        }
    }
}
