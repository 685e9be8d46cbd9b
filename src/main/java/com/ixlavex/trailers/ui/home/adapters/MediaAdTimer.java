/*
 * Runs the pre-playback web page countdown for a media item. The first tick that finds the
 * fragment's webViewLoaded flag false sets up the dialog's WebView, loads the configured webview
 * link or BASE_URL plus "webview", and sets the flag. onFinish dismisses the dialog, calls
 * playMedia on the owner, clears the flag and cancels the adapter's adTimer. The flag lives on the
 * fragment reached through callback, while the timer reference lives on owner.outer.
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

public class MediaAdTimer extends CountDownTimer {

    public final Dialog dialog;
    public final Media media;
    public final MediaPlaybackObserver adOwner;

    public MediaAdTimer(MediaPlaybackObserver owner, long millis, long tick, Dialog dialog, Media media) {
        super(millis, tick);
        this.adOwner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        adOwner.owner.playMedia(media);
        // Clearing webViewLoaded lets a later countdown load the page again.
        adOwner.callback.fragment.webViewLoaded = false;
        // The stored adTimer is cancelled and nulled only when present, so a new countdown can
        // take its place.
        if (adOwner.owner.outer.adTimer != null) {
            adOwner.owner.outer.adTimer.cancel();
            adOwner.owner.outer.adTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // Guards against reloading the page on every tick of the countdown.
        if (!adOwner.callback.fragment.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);

            // Parar links locais e impedir o WebView de redirecionar para outro navegador
            webView.setWebViewClient(new WebViewClient());

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A null or empty configured link falls back to the server's webview path.
            if (adOwner.callback.fragment.settingsPreferences.getSettings().getWebviewLink() != null &&
                    !adOwner.callback.fragment.settingsPreferences.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(adOwner.callback.fragment.settingsPreferences.getSettings().getWebviewLink());
            } else {
                webView.loadUrl(com.ixlavex.trailers.util.AppConstants.BASE_URL + "webview");
            }
            adOwner.callback.fragment.webViewLoaded = true;
        }
    }
}
