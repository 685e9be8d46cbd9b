/*
 * Drives a timed dialog shown before media playback. While the countdown runs, the dialog's web
 * view is loaded once; when it ends, the dialog closes and the media goes to the owner's action
 * listener to play. A webViewLoaded flag on the details fragment is the shared state: onTick sets
 * it after loading so later ticks skip the load, and onFinish clears it so the next countdown
 * loads again.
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

public class AdCountdownTimer extends CountDownTimer {
    public final MediaObserver owner;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(MediaObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        MediaDetailsFragment.MediaActionListener actionListener = owner.owner;
        Media media = this.media;
        actionListener.playMedia(media);
        MediaDetailsFragment parent = owner.listener.fragment;
        parent.webViewLoaded = false;
        // After playback is requested, any ad timer stored on the fragment is cancelled and the
        // reference is set to null through owner.owner.outer.
        CountDownTimer adTimer = parent.adTimer;
        if (adTimer != null) {
            adTimer.cancel();
            owner.owner.outer.adTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        if (!owner.owner.outer.webViewLoaded) {
            WebView webview = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            final WebSettings settings2 = webview.getSettings();
            webview.setWebViewClient(new WebViewClient());
            settings2.setSupportMultipleWindows(false);
            settings2.setJavaScriptCanOpenWindowsAutomatically(false);
            // The configured web view link is used only when it is non-null and non-empty;
            // otherwise the page is BASE_URL followed by "webview".
            if (owner.listener.fragment.settingsPreferences.getSettings().getWebviewLink() != null &&
                    !owner.listener.fragment.settingsPreferences.getSettings().getWebviewLink().isEmpty()) {
                webview.loadUrl(owner.listener.fragment.settingsPreferences.getSettings().getWebviewLink());
            } else {
                webview.loadUrl(AppConstants.BASE_URL + "webview");
            }
            owner.owner.outer.webViewLoaded = true;
        }
    }
}
