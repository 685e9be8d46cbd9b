/*
 * Handles a tap on a latest-episode row for the view holder it was built with, and kind picks one
 * of two actions. Kind 0 looks up the episode's series through the fragment's media repository on
 * an I/O thread and hands the result to EpisodeFetchObserver on the main thread. Any other kind
 * walks an ordered chain of checks on the episode, the user and the app settings. The first check
 * that matches picks a no-stream dialog, direct playback through syncEpisodeProgress, a timed
 * webview dialog, a watch-ads subscribe dialog or a premium dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.home.DialogDismissListener;
import com.ixlavex.trailers.util.DialogHelper;

public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * 0 selects the series lookup, and every other value runs the playback checks in onClick.
     */
    public final int kind;
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder target;
    public final LatestEpisodes episode;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                LatestEpisodesAdapter.LatestEpisodesViewHolder listener = this.target;
                // The series id is turned into a string for fetchMedia; subscribing on the I/O
                // scheduler and observing on the main thread delivers the result to the observer
                // on the UI thread.
                listener.searchFragment.mediaRepository.fetchMedia(String.valueOf(this.episode.getSerieId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodeFetchObserver(listener));

                break;
            default:
                LatestEpisodesAdapter.LatestEpisodesViewHolder actionListener2 = this.target;
                LatestEpisodes latestEpisode = this.episode;
                // This check comes first, so an episode with no videos shows the no-stream dialog
                // even to a premium user on a premium episode.
                if (latestEpisode.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(actionListener2.searchFragment.context);
                    break;
                } else if (latestEpisode.getPremium().intValue() == 1 && actionListener2.searchFragment.preferenceManager.getUserData().getPremium().intValue() == 1) {
                    actionListener2.searchFragment.sessionManager.getTokens();
                    actionListener2.syncEpisodeProgress(latestEpisode);
                    break;
                } else if (actionListener2.searchFragment.settingsManager.getSettings().getEnableWebview() == 1) {

                    // Reached when the premium pair did not match and the webview setting is 1;
                    // because this check comes before the watch-ads one, turning webview on sends
                    // every such click here whatever the ad settings are.
                    Dialog dialog = new Dialog(actionListener2.searchFragment.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.episode_webview);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // The new params start as a copy of the window's current attributes, so only
                    // gravity, width and height change: bottom-aligned and full size in both
                    // directions.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The timer runs 10000 ms in 1000 ms ticks, ten ticks in all, and starts
                    // before the dialog is shown; storing it on the fragment replaces any timer
                    // reference an earlier click left there.
                    actionListener2.searchFragment.countDownTimer = new EpisodeAdSkipTimer(actionListener2, 10000L, 1000L, dialog, latestEpisode).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);

                    break;
                } else if (actionListener2.searchFragment.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisode.getPremium().intValue() != 1 && actionListener2.searchFragment.preferenceManager.getUserData().getPremium().intValue() == 0) {
                    // Reached only when watch-ads-to-unlock is 1, the episode's premium flag is
                    // not 1 and the user's premium flag is exactly 0.
                    Dialog dialog = new Dialog(actionListener2.searchFragment.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    // The dialog's watch-ads, go-pro and close controls each get their own
                    // listener, and each listener receives the dialog; only the watch-ads listener
                    // also gets the episode.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(actionListener2, latestEpisode, dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SharedItemClickListener(actionListener2, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 23));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams2);
                    break;
                } else if (actionListener2.searchFragment.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisode.getPremium().intValue() == 0) {
                    // With ads off, a free episode plays directly; an episode whose premium value
                    // is neither 0 nor 1 does not match here.
                    actionListener2.syncEpisodeProgress(latestEpisode);
                    break;
                } else if (actionListener2.searchFragment.preferenceManager.getUserData().getPremium().intValue() == 1 && latestEpisode.getPremium().intValue() == 0) {
                    // Covers a premium user on a free episode when watch-ads is on and webview is
                    // off, e.g. user 1, episode 0, ads 1: the ads branch fails on the user flag
                    // and the previous one fails on the ads flag, so this branch plays it.
                    actionListener2.syncEpisodeProgress(latestEpisode);
                    break;
                } else {
                    // Everything left lands here, e.g. episode premium 1, user premium 0, webview
                    // 0: the ads branch needs a non-premium episode and the next two need a free
                    // one, so the premium dialog shows.
                    DialogHelper.showPremiumDialog(actionListener2.searchFragment.context);
                    break;
                }
        }


    }

    public EpisodeClickListener(LatestEpisodesAdapter.LatestEpisodesViewHolder episodeActionListener, LatestEpisodes latestEpisodes, int i) {
        this.kind = i;
        this.target = episodeActionListener;
        this.episode = latestEpisodes;
    }
}
