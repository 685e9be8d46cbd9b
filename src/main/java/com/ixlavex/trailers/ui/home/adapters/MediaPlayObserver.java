/*
 * RxJava observer that, for each emitted Media, plays it, hands it to the streaming path, or shows
 * a premium-required or no-streams dialog. The settings' use-stream-links value chooses which list
 * must be non-empty: getVideos when it is 1, getBackupVideos otherwise. The decision chain that
 * follows is the same for both lists. All state is read from holder.fragment: settings, auth and
 * user preferences, tokens and the dialog context.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.my.target.ga;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Decides how to play the Media passed to c. A Throwable shows the error dialog.
 */
public class MediaPlayObserver implements io.reactivex.rxjava3.core.Observer {

    public final MediaDetailsFragment.MediaActionListener holder;

    public MediaPlayObserver(MediaDetailsFragment.MediaActionListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(Object obj) {
        Media media = (Media) obj;

        if (holder.fragment.settingsPreferences.getSettings().getUseStreamLinks() == 1) {
            // Handle case when getLinksSource() is 1
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {

                // Branches are tried in order and the first match wins. Premium 1 with
                // ga.a(authManager) returning 1 plays. Premium other than 1, with chooser 1 and
                // ga.a(userPreferences) returning 0, streams. Premium 0 with chooser 0 plays.
                // Premium 0 otherwise plays only when ga.a(authManager) returns 1. Anything else,
                // for example premium 1 when that call returns 0, shows premium required.
                if (media.getPremium() == 1 && ga.a(holder.fragment.authManager) == 1) {

                    holder.fragment.tokenPreferences.getTokens();
                    holder.playMedia(media);
                } else if (holder.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1 && media.getPremium() != 1 && ga.a(holder.fragment.userPreferences) == 0) {

                    MediaDetailsFragment.MediaActionListener.handleStreaming(holder, media, "streaming");
                } else if (holder.fragment.settingsPreferences.getSettings().getPlayerChooser() == 0 && media.getPremium() == 0) {

                    holder.playMedia(media);

                } else if (ga.a(holder.fragment.authManager) == 1 && media.getPremium() == 0) {
                    holder.playMedia(media);
                } else {

                    DialogHelper.showPremiumRequired(holder.fragment.dialogContext);
                }
            } else {

                // A null or empty list shows the no-streams dialog before any premium or chooser
                // check is made.
                DialogHelper.showNoStreamsAvailable(holder.fragment.dialogContext);
            }
        } else {
            // Handle case when getLinksSource() is not 1
            if (media.getBackupVideos() != null && !media.getBackupVideos().isEmpty()) {

                if (media.getPremium() == 1 && ga.a(holder.fragment.authManager) == 1) {

                    holder.fragment.tokenPreferences.getTokens();
                    holder.playMedia(media);
                } else if (holder.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1 && media.getPremium() != 1 && ga.a(holder.fragment.userPreferences) == 0) {

                    MediaDetailsFragment.MediaActionListener.handleStreaming(holder, media, "streaming");
                } else if (holder.fragment.settingsPreferences.getSettings().getPlayerChooser() == 0 && media.getPremium() == 0) {

                    holder.playMedia(media);
                } else if (ga.a(holder.fragment.authManager) == 1 && media.getPremium() == 0) {
                    holder.playMedia(media);
                } else {

                    DialogHelper.showPremiumRequired(holder.fragment.dialogContext);
                }
            } else {

                // Same as above for the backup list: when it is null or empty, the no-streams
                // dialog is shown and no premium check runs.
                DialogHelper.showNoStreamsAvailable(holder.fragment.dialogContext);
            }
        }
    }


    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showErrorDialog(holder.fragment.dialogContext);
    }

    @Override
    public void onComplete() {

    }


}
