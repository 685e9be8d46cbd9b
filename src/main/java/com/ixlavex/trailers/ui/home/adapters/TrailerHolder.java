/*
 * Decides how to open an emitted anime Media. It reads the fragment's auth manager, token
 * preferences and settings through the listener. It tests the Media's first season and episode,
 * then premium status and the settings flags in a fixed order, and the first matching branch runs.
 * The outcomes are an error dialog, a direct load, a web-view dialog with a countdown, an ad
 * before opening, or a premium-only dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.my.target.ga;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.DialogWindowHelper;
import com.ixlavex.trailers.util.DialogHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class TrailerHolder implements Observer {

    /**
     * Both fields hold the listener passed to the constructor.
     */
    public final MediaDetailsFragment.MediaActionListener listener;
    /** The same page holder, under the name the web-view countdown reads. */
    public final MediaDetailsFragment.MediaActionListener presenter;

    public TrailerHolder(MediaDetailsFragment.MediaActionListener listener) {
        this.listener = listener;
        this.presenter = listener;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // onNext expects a Media; any other emitted type throws ClassCastException.
        Media media = (Media) o;

        // Reads season 0, episode 0; an empty season or episode list shows the error dialog. A null
        // video list skips the error dialog and falls through to the later checks.
        if (media.getSeasons().isEmpty() || media.getSeasons().get(0).getEpisodes().isEmpty()
                || (media.getSeasons().get(0).getEpisodes().get(0).getVideos()!=null &&  media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty())) {

            // The error dialog stops the chain here, so no load or ad is attempted.
            DialogHelper.showErrorDialog(listener.fragment.context);
        }
        else  if ((media.getPremium()==1)&& (ga.a(listener.fragment.authManager)==1)) {
            // Premium media loads at once when the ga.a result is 1, ahead of every settings
            // check.
            listener.fragment.tokenPreferences.getTokens();
            listener.onLoadAnime(media);

        }

        else if (listener.fragment.settingsManager.getSettings().getEnableWebview()==1){

            Dialog googleDialog1 = new Dialog(listener.fragment.context);

            // Builds a no-title dialog from the episode_webview layout, then copies its attributes
            // into the params and forces bottom gravity with full width and height.
            WindowManager.LayoutParams layoutParamsSt = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(googleDialog1, Window.FEATURE_NO_TITLE, R.layout.episode_webview, false));
            WindowAttributesCopier.copyWindowAttributes(googleDialog1, layoutParamsSt);
            layoutParamsSt.gravity = Gravity.BOTTOM;
            layoutParamsSt.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParamsSt.height = WindowManager.LayoutParams.MATCH_PARENT;


            // The countdown runs 10000 ms with 1000 ms ticks, which is ten ticks. It is kept on
            // the fragment as adTimer and gets this holder, the dialog and the Media.
            listener.fragment.adTimer = new WebViewLoadTimer(
                    this,
                    10000L,
                    1000L,
                    googleDialog1,
                    media).start();
            // Shown after the countdown starts, using the params built above.
            DialogWindowHelper.showDialog(googleDialog1, layoutParamsSt);

        }
        else if (listener.fragment.settingsManager.getSettings().getWatchAdsToUnlock()==1
                && media.getPremium()!=1
                && ga.a(listener.fragment.authManager)==0){

            // This ad branch sits after the web-view branch, so it is reached only when the web
            // view is off and the Media is not premium; the string "anime" selects onLoadAnime
            // once the ad is dismissed.
            MediaDetailsFragment.MediaActionListener.showAdBeforeOpening(listener, media,"anime");
        }


        else if (listener.fragment.settingsManager.getSettings().getWatchAdsToUnlock()==0
                && media.getPremium()==0){
            // Example: web view off, watch-ads flag 1, premium 0 and ga.a result 1 fail the
            // previous test and this one, then load through the next branch.
            listener.onLoadAnime(media);

        }
        else if ((ga.a(listener.fragment.authManager)==1)
                &&
                media.getPremium()==0){
            listener.onLoadAnime(media);

        }


        else {
            // Reached when nothing above matched; for example premium 1 with a ga.a result of 0
            // and the web view off.
            DialogHelper.showPremiumOnlyDialog(listener.fragment.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Any error in the stream shows the same dialog as empty season or episode data.
        DialogHelper.showErrorDialog(listener.fragment.context);
    }

    @Override
    public void onComplete() {

    }
}
