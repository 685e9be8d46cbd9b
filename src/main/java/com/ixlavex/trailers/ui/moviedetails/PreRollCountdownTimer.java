/*
 * Counts down while a dialog shows a web page, before the downloads dialog of MovieDetailsActivity
 * opens. The first tick sets up the dialog's WebView and loads the page, and the activity's
 * isAdShown flag makes later ticks skip that work. On finish, the dialog closes, the downloads
 * dialog opens for the captured media, the flag resets, and the activity's countDownTimer is
 * cancelled and cleared.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.AppConstants;

public class PreRollCountdownTimer extends CountDownTimer
{

    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public final Media media;


    public PreRollCountdownTimer(MovieDetailsActivity activity, final long millisInFuture, final long countDownInterval, Dialog dialog, Media media)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }


    @Override
    public void onFinish()
    {
        dialog.dismiss();

        activity.showDownloadsDialog(media);

        // Reset so that the next pre-roll loads its page again on its first tick.
        activity.isAdShown = false;
        // The null check covers the case where the activity holds no timer. Clearing the reference
        // afterwards leaves room for a new countdown to be stored.
        if (activity.countDownTimer != null)
        {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }

    }


    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(final long millisUntilFinished)
    {
        // Without this check, every tick (one per countDownInterval) would set up the WebView
        // again and reload the page.
        if (!activity.isAdShown)
        {
            final WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // Load the configured page, or the default one when none is set
            if (activity.settingsManager.getSettings().getWebviewLink() != null && !activity.settingsManager.getSettings().getWebviewLink().isEmpty())
            {
                webView.loadUrl(activity.settingsManager.getSettings().getWebviewLink());
            }
            else
            {
                webView.loadUrl(AppConstants.BASE_URL + "webview");
            }

            activity.isAdShown = true;
        }
    }
}
