/*
 * Shows a web page in a dialog for the length of a countdown and then continues with an episode.
 * The first tick that finds the owning adapter's shared adLoading flag false sets up the dialog's
 * WebView, loads the configured webview link (or BASE_URL plus "webview" when that link is null or
 * empty) and sets the flag, so later ticks load nothing. onFinish dismisses the dialog, passes the
 * episode to the view holder's syncEpisodeProgress, clears the flag and cancels and drops the
 * adapter's stored countDownTimer.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.AppConstants;

public class EpisodeAdSkipTimer extends CountDownTimer {

    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder adOwner;

    public EpisodeAdSkipTimer(LatestEpisodesAdapter.LatestEpisodesViewHolder owner,
                              long millis, long tick, Dialog dialog,
                              LatestEpisodes episode) {
        super(millis, tick);
        this.adOwner = owner;
        this.dialog = dialog;
        this.episode = episode;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        adOwner.syncEpisodeProgress(episode);
        // Resetting the flag lets the next countdown load the page again on its first tick.
        adOwner.outer.adLoading = false;
        // Cancelling and nulling the adapter's stored timer leaves the field free for a new
        // countdown; the null check skips this when nothing is stored.
        if (adOwner.outer.countDownTimer != null) {
            adOwner.outer.countDownTimer.cancel();
            adOwner.outer.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // onTick runs many times per countdown, so this guard keeps the WebView setup and loadUrl
        // to a single run until onFinish clears the flag.
        if (!adOwner.outer.adLoading) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);

            // Enable java script in WebView
            webView.getSettings().setJavaScriptEnabled(true);

            // Stop local links and block the WebView from redirecting to other browser
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            // With both options off, script popups are not allowed to open new windows.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            if (adOwner.outer.settingsManager.getSettings().getWebviewLink() != null &&
                    !adOwner.outer.settingsManager.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(adOwner.outer.settingsManager.getSettings().getWebviewLink());
            } else {
                webView.loadUrl(AppConstants.BASE_URL + "webview");
            }
            adOwner.outer.adLoading = true;
        }
    }
}
