/*
 * Counts down while a dialog shows a web page, then dismisses the dialog and plays the media.
 * Ticks load the page into the dialog's WebView only while a webViewLoaded flag on the presenter's
 * outer object is false, and set it once loaded. onFinish clears that flag and cancels and clears
 * any adTimer held there.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.AppConstants;

public class WebViewLoadTimer extends CountDownTimer {
    public final Dialog dialog;
    public final Media media;
    public final TrailerHolder owner;

    // Loads the web page into the dialog only once while the countdown runs.
    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(long j) {
        if (!this.owner.presenter.outer.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured link falls back to BASE_URL followed by webview.
            if (this.owner.listener.fragment.settingsPreferences.getSettings().getWebviewLink() == null || this.owner.listener.fragment.settingsPreferences.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(AppConstants.BASE_URL + "webview");
            } else {
                webView.loadUrl(this.owner.listener.fragment.settingsPreferences.getSettings().getWebviewLink());
            }
            this.owner.presenter.outer.webViewLoaded = true;
        }
    }

    public WebViewLoadTimer(TrailerHolder mediaClickObserver, long j, long j2, Dialog dialog2, Media media2) {
        // j is the total countdown and j2 the tick interval, both in milliseconds as
        // CountDownTimer takes them.
        super(j, j2);
        this.owner = mediaClickObserver;
        this.dialog = dialog2;
        this.media = media2;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.owner.listener.playMedia(this.media);
        // Clearing the flag lets the next timer's first tick load the page again.
        this.owner.presenter.outer.webViewLoaded = false;
        if (this.owner.presenter.outer.adTimer != null) {
            this.owner.presenter.outer.adTimer.cancel();
            this.owner.presenter.outer.adTimer = null;
        }
    }
}
