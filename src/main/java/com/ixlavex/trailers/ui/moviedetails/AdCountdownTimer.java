/*
 * Runs a timed ad dialog before playback. On the first tick it sets up the dialog's WebView and
 * loads a page into it. When the countdown ends it closes the dialog and hands the media to the
 * activity's selectStream. The timer shares the activity's isAdShown flag and countDownTimer
 * field: the flag makes the page load once per countdown, and both are reset at the end.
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

public class AdCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final Media media;
    public final MovieDetailsActivity activity;

    /**
     * Both timing values go straight to CountDownTimer, so 10000 and 1000 give a tick about every
     * second and onFinish after ten seconds.
     */
    public AdCountdownTimer(MovieDetailsActivity activity, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        // The dialog is closed before selectStream runs. isAdShown is cleared so that the next
        // ad's first tick loads the page again.
        dialog.dismiss();
        activity.selectStream(media);
        activity.isAdShown = false;
        // Cancels and drops the activity's stored timer reference, so a later ad starts from a new
        // timer.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // Only the first tick of a countdown does the WebView setup and page load. Every later
        // tick finds the flag set and does nothing.
        if (!activity.isAdShown) {
            WebView myWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);

            myWebView.getSettings().setJavaScriptEnabled(true);
            myWebView.setWebViewClient(new WebViewClient());

            WebSettings webSettings = myWebView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // The configured link is used when it is non-null and non-empty. Otherwise the page
            // comes from the server base URL plus "webview".
            if (activity.settingsManager.getSettings().getWebviewLink() != null && !activity.settingsManager.getSettings().getWebviewLink().isEmpty()) {
                myWebView.loadUrl(activity.settingsManager.getSettings().getWebviewLink());
            } else {
                myWebView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            }
            activity.isAdShown = true;
        }
    }
}
