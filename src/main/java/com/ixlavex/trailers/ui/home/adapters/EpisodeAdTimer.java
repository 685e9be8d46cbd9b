/*
 * Works like the episode skip timer, but for LatestSerieEpisodesAdapter and with an episode index.
 * The first tick that finds the adapter's adsPending flag false loads the configured webview link,
 * or BASE_URL plus "webview", into the dialog's WebView and sets the flag. onFinish dismisses the
 * dialog, calls loadEpisodeSources with the episode and index, clears adsPending and cancels and
 * nulls the adapter's countDownTimer.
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

public class EpisodeAdTimer extends CountDownTimer {

    public final Dialog dialog;
    public final LatestEpisodes episode;
    /**
     * Passed unchanged, together with the episode, to loadEpisodeSources when the countdown ends.
     */
    public final int index;
    public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder adOwner;

    public EpisodeAdTimer(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder owner, long millis,
                          long tick, Dialog dialog,
                          LatestEpisodes episode, int index) {
        super(millis, tick);
        this.adOwner = owner;
        this.dialog = dialog;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        adOwner.loadEpisodeSources(episode, index);
        // Clearing adsPending before the next timer starts lets that timer load the page again.
        adOwner.outer.adsPending = false;
        if (adOwner.outer.countDownTimer != null) {
            adOwner.outer.countDownTimer.cancel();
            adOwner.outer.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // Without this check every tick would reconfigure the WebView and reload the page.
        if (!adOwner.outer.adsPending) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient makes the WebView load followed links itself instead of
            // handing them to an outside browser.
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // The settings are read again for each use, and a null or empty link falls back to the
            // server's webview path.
            if (adOwner.outer.appSettings.getSettings().getWebviewLink() != null &&
                    !adOwner.outer.appSettings.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(adOwner.outer.appSettings.getSettings().getWebviewLink());
            } else {
                webView.loadUrl(AppConstants.BASE_URL + "webview");
            }
            adOwner.outer.adsPending = true;
        }
    }
}
