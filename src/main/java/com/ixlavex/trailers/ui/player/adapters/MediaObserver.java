/*
 * Decides what happens when a media item arrives from an RxJava stream: play it, offer a
 * watch-an-ad unlock dialog, or explain why it cannot play. The checks run in a fixed order and
 * the first match wins: no videos, then premium with ga.a giving 1, then the unlock case, then two
 * free cases, and otherwise the premium dialog. All UI and managers are reached through the row
 * holder's adapter (holder.outer), and a stream error shows the same no-stream dialog as a media
 * with no videos.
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

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaObserver implements io.reactivex.rxjava3.core.Observer {

    public final MediaAdapter.MediaViewHolder holder;

    public MediaObserver(MediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        // An empty video list stops here, before any premium check; getVideos must not return
        // null.
        boolean hasSources = !media.getVideos().isEmpty();
        if (!hasSources) {
            DialogHelper.showNoStreamDialog(holder.outer.context);
            return;
        }
        // getTokens is called before playback starts, and only on this premium path.
        if (media.getPremium() == 1 && ga.a(holder.outer.appManager) == 1) {
            holder.outer.sessionManager.getTokens();
            MediaAdapter.startPlayback(holder.outer, media);
            return;
        }
        // Example: watchAdsToUnlock 1, premium 0 and ga.a 0 land here, while the same media with
        // ga.a 1 skips this branch and plays at the later free check; any premium value other than
        // 1 qualifies, not only 0.
        if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && ga.a(holder.outer.appManager) == 0) {
            // Offer to unlock the stream by watching an ad or going premium.
            MediaAdapter.MediaViewHolder mediaHolder = holder;
            Objects.requireNonNull(mediaHolder);
            Dialog dialog = new Dialog(mediaHolder.outer.context);
            WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.watch_to_unlock, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            // Sized to its content after WindowAttributesCopier.copyWindowAttributes runs.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Both buttons are wired before the dialog is shown; the watch-ad listener also
            // receives this media, while the go-pro listener gets only the holder and the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(mediaHolder, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new MultiActionClickListener(mediaHolder, dialog));
            MyListDialogHelper.showDialogWithClickListener(dialog, 21, dialog.findViewById(R.id.bt_close), params);
            return;
        }
        // Free media without the ad gate plays at once, whatever ga.a gives.
        if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            MediaAdapter.startPlayback(holder.outer, media);
            return;
        }
        if (ga.a(holder.outer.appManager) == 1 && media.getPremium() == 0) {
            MediaAdapter.startPlayback(holder.outer, media);
            return;
        }
        // Reached by premium media when ga.a is not 1, or by any media matched by none of the
        // checks above, for example premium 2 with the ad gate off.
        DialogHelper.showPremiumDialog(holder.outer.context);
    }

    @Override
    public void onError(Throwable throwable) {
        // Any stream error, whatever its cause, shows the no-stream dialog.
        DialogHelper.showNoStreamDialog(holder.outer.context);
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
