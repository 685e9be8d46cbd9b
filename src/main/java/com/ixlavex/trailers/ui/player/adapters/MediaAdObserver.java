/*
 * Decides what happens after a Media is emitted for a media-list row. It shows a no-stream dialog,
 * plays directly, offers the watch-to-unlock dialog, or shows a premium warning. The checks in
 * onNext run in a fixed order and the first one that matches wins. They read the adapter's
 * configManager settings, its prefsManager and the premium flag.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import com.my.target.ga;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.DialogShowHelper;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter.MediaViewHolder;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Observer pour les publicités dans la liste média
 */
public class MediaAdObserver implements io.reactivex.rxjava3.core.Observer {
    /**
     * Media the holder was bound with; only the watch-to-unlock check reads this field, and every
     * other check reads the emitted item.
     */
    public final MediaViewHolder owner;
    public final Media media;

    public MediaAdObserver(MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    /**
     * Subscription and completion are ignored; an error shows the no-stream dialog. Otherwise only
     * the emitted value in c leads to any action.
     */
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamAvailable(owner.adapter.context);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted value must be a Media, or the cast throws ClassCastException.
        Media media = (Media) o;
        // Only the first episode of the first season is checked; an empty season or episode list
        // throws, and a null video list skips this branch instead of reporting no stream.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos() != null
                && media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogHelper.showNoStreamAvailable(owner.adapter.context);
        } else if (media.getPremium() == 1
                && ga.a(owner.adapter.prefsManager) == 1) {
            // Premium item with ga.a(prefsManager) returning 1: the ad manager is cleared before
            // playback.
            owner.adapter.adManager.clear();
            owner.playEpisode(media);
        } else if (owner.adapter.configManager.getSettings().getWatchAdsToUnlock() == 1
                && this.media.getPremium() != 1
                && ga.a(owner.adapter.prefsManager) == 0) {
            Dialog dialog = new Dialog(owner.adapter.context);
            WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.watch_to_unlock, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            // -2 is WRAP_CONTENT, so the dialog takes the size of its layout.
            params.width = -2;
            params.height = -2;
            // The watch-ads view gets the holder, the emitted media and the dialog; the go-pro
            // text gets the holder and the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(owner, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new MultiActionClickListener(owner, dialog));
            DialogShowHelper.showDialog(dialog, 19, dialog.findViewById(R.id.bt_close), params);
        } else if (owner.adapter.configManager.getSettings().getWatchAdsToUnlock() == 0
                && media.getPremium() == 0) {
            owner.playEpisode(media);
        } else if (ga.a(owner.adapter.prefsManager) == 1
                && media.getPremium() == 0) {
            owner.playEpisode(media);
        } else {
            // Example: with watchAdsToUnlock 0, premium 1 and ga.a returning 0, every earlier
            // check fails and the flow ends here.
            DialogHelper.showPremiumWarning(owner.adapter.context);
        }
    }
}
