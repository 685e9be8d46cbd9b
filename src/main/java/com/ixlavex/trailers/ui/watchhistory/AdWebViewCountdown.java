/*
 * Runs a countdown while an ad web page is shown in a dialog, then starts playback of a history
 * item. Each tick loads the page only while the adapter-wide webViewLoaded flag is false, so the
 * page loads once per countdown. onFinish closes the dialog, plays the item through the owning
 * view holder, resets the flag and releases the timer stored on the adapter.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;

public class AdWebViewCountdown extends CountDownTimer {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;
    public final Dialog dialog;
    public final History listener;

    public AdWebViewCountdown(WatchHistoryAdapter.WatchHistoryViewHolder owner, long millisInFuture, long countDownInterval, Dialog dialog, History listener) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long l) {
        // The flag lives on the adapter, not on this timer, so later ticks skip the WebView setup
        // while it stays true.
        if (!owner.adapter.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(owner.adapter.settings.getSettings().getAdWebViewUrl());

            owner.adapter.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.playHistory(listener);
        // Clearing the flag here lets the next countdown load the page again.
        owner.adapter.webViewLoaded = false;
        // The adapter's stored timer, if any, is cancelled and dropped, so the adapter holds no
        // timer once playback has started.
        if (owner.adapter.countDownTimer != null) {
            owner.adapter.countDownTimer.cancel();
            owner.adapter.countDownTimer = null;
        }
    }
}
