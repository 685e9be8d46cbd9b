/*
 * Decides what happens when a media item from the paging list is chosen. For each emitted Media it
 * first checks that the first episode of the first season has a link. It then compares the premium
 * flag, the watch-ads-to-unlock setting and the value ga.a returns for the storage manager. From
 * these it plays at once, offers a watch-to-unlock dialog, or shows the premium-only dialog. A
 * stream error shows the no-stream dialog, and subscription and completion are ignored.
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
import com.ixlavex.trailers.ui.animes.MyListDialogHelper;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.util.DialogHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class PlayAccessObserver implements Observer<Media> {

    public final SeriesMediaPagingAdapter.MediaViewHolder host;

    public PlayAccessObserver(SeriesMediaPagingAdapter.MediaViewHolder host) {
        this.host = host;
    }


    @Override
    public void onNext(@NotNull Media media) {
        // The stream check looks only at the first season's first episode. Media whose later
        // episodes have links still counts as unplayable when that one link is empty.
        String url = media.getSeasons().get(0).getEpisodes().get(0).getLink();
        if (url.isEmpty()) {
            DialogHelper.showNoStreamDialog(host.outer.context);
        } else {

            // The branches are tried in order and the first match wins. Premium media with ga.a
            // equal to 1 plays after getTokens is called. Non-premium media with unlocking set to
            // 1 and ga.a equal to 0 gets the unlock dialog. Non-premium media plays if unlocking
            // is 0 or ga.a is 1. Anything else, for example premium media with ga.a equal to 0,
            // lands on the premium-only dialog.
            if (media.getPremium() == 1 && ga.a(host.outer.storageManager) == 1) {
                // getTokens is called just before premium playback, and its return value is not
                // read here.
                host.outer.configManager.getTokens();
                host.outer.playMedia(media);

            } else if (host.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && !(media.getPremium() == 1) && ga.a(host.outer.storageManager) == 0) {

                Dialog dialog = new Dialog(host.outer.context);
                // The dialog is set up with the watch_to_unlock layout, and its window is used to
                // produce the layout params that the later steps edit and hand to the show helper.
                WindowManager.LayoutParams dialogWindow = WindowBackgroundHelper.setBackgroundAndNewParams(
                        0,
                        DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.watch_to_unlock, false)
                );
                WindowAttributesCopier.copyWindowAttributes(
                        dialog,
                        dialogWindow
                );
                // Width and height are set after the copy, so the params passed to the show helper
                // below carry WRAP_CONTENT for both.
                dialogWindow.width = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // The watch-ads button's listener receives the holder, this media and the dialog,
                // so it keeps the chosen item and the open dialog.
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(host, media, dialog));

                dialog.findViewById(R.id.text_view_go_pro)
                        .setOnClickListener(new MultiActionClickListener(host, dialog));

                // Wires the close button and shows the dialog with the prepared window attributes
                MyListDialogHelper.showDialogWithClickListener(dialog, 22, dialog.findViewById(R.id.bt_close), dialogWindow);
            } else if (host.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                host.outer.playMedia(media);
            } else if (ga.a(host.outer.storageManager) == 1 && media.getPremium() == 0) {
                host.outer.playMedia(media);
            } else {
                DialogHelper.showPremiumOnlyDialog(host.outer.context);
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // A failure of the media request is handled the same way as an empty link.
        DialogHelper.showNoStreamDialog(host.outer.context);

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
