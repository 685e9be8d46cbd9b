/*
 * Receives a Media from an RxJava stream and decides how to play it as a serie. onNext first
 * requires a playable first episode. It then walks an ordered chain of checks on premium status,
 * on ga.a of the user preferences and on the app settings. The result is direct playback, a
 * countdown dialog, the stream chooser or a notice. Every call goes through the
 * MediaActionListener passed in, using its fragment's preferences and its controller's context.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import com.my.target.ga;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.animes.DialogWindowHelper;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

public class MediaPlaybackObserver implements io.reactivex.rxjava3.core.Observer {

    public final MediaDetailsFragment.MediaActionListener callback;
    /** The same page holder, under the name the countdown reads. */
    public final MediaDetailsFragment.MediaActionListener owner;

    public MediaPlaybackObserver(MediaDetailsFragment.MediaActionListener callback) {
        this.callback = callback;
        this.owner = callback;
    }

    @Override
    public void onError(@NotNull Throwable th2) {
        // Any error from the source shows only this dialog, and onNext does not run for that
        // error.
        DialogHelper.showErrorDialog(this.callback.controller.context);
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {

    }

    @Override
    public void onNext(@NotNull Object obj) {
        Media media = (Media) obj;

        // Only the first episode of the first season is checked. An empty getVideos() stops here with
        // DialogHelper.showNoStreamNotice, while null or non-empty continues. An empty season or episode list
        // also stops with DialogHelper.showNoStreamNotice.
        if (!media.getSeasons().isEmpty() && !((SerieSeason) media.getSeasons().get(0)).getEpisodes().isEmpty() && (((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos() == null || !((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty())) {
            // The first matching branch wins. The first two branches together play whenever ga.a
            // returns 1 and premium is 0 or 1. Example: premium 1, ga.a 0, webview 0 and chooser 1
            // fails the chooser branch on premium, fails the next two branches, and ends in the
            // premium-only notice.
            if (media.getPremium() == 1 && ga.a(this.callback.fragment.userPreferences) == 1) {
                this.callback.fragment.tokenPreferences.getTokens();
                this.callback.playMedia(media);
            } else if (media.getPremium() == 0 && ga.a(this.callback.fragment.userPreferences) == 1) {
                this.callback.fragment.tokenPreferences.getTokens();
                this.callback.playMedia(media);
            } else if (this.callback.fragment.settingsPreferences.getSettings().getEnableWebview() == 1) {
                Dialog showCountdownDialog = new Dialog(this.callback.controller.context);
                WindowManager.LayoutParams wlp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(showCountdownDialog, 1, R.layout.episode_webview, false));
                WindowAttributesCopier.copyWindowAttributes(showCountdownDialog, wlp);
                wlp.gravity = 80;
                wlp.width = -1;
                wlp.height = -1;
                // The timer is created, started and stored on the fragment before the dialog is
                // shown. It receives this observer, the dialog and media, along with 10000L and
                // 1000L.
                this.callback.fragment.adTimer = new MediaAdTimer(this, 10000L, 1000L, showCountdownDialog, media).start();
                DialogWindowHelper.showDialog(showCountdownDialog, wlp);
            } else if (this.callback.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1 && media.getPremium() != 1 && ga.a(this.callback.fragment.userPreferences) == 0) {
                // Example: premium 0, ga.a 0, webview off and chooser 1 land here with the kind
                // "serie".
                MediaDetailsFragment.MediaActionListener.showStreamChooser(this.callback, media, "serie");
            } else if (this.callback.fragment.settingsPreferences.getSettings().getPlayerChooser() == 0 && media.getPremium() == 0) {
                this.callback.playMedia(media);
            } else if (ga.a(this.callback.fragment.userPreferences) == 1 && media.getPremium() == 0) {
                this.callback.playMedia(media);
            } else {
                DialogHelper.showPremiumOnlyNotice(this.callback.controller.context);
            }
        } else {
            DialogHelper.showNoStreamNotice(this.callback.controller.context);
        }
    }

    @Override
    public void onComplete() {

    }
}
