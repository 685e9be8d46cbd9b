/*
 * Turns an episode lookup result into a playback action. The first episode's items are checked
 * first. When there are none, an error dialog appears. When there are items, the quality-selection
 * setting comes next. Then come the episode's player type and its stream flag. These checks are
 * tried in that order, and the first match wins.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;


import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

/**
 * RxJava observer for an episode lookup. Only the success and error callbacks act; subscribe and
 * complete do nothing.
 */
public class EpisodeSubscriber implements io.reactivex.rxjava3.core.Observer {

    public final AnimeListController.AnimeListOwner presenter;
    public final LatestEpisodes episodes;
    public final String link;

    public EpisodeSubscriber(AnimeListController.AnimeListOwner presenter, LatestEpisodes episodes, String link) {
        this.presenter = presenter;
        this.episodes = episodes;
        this.link = link;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        HomeResponse videoList = (HomeResponse) o;
        // Only index 0 of getEpisodes() is inspected. A null or empty item list there falls
        // through to the error dialog at the bottom.
        if (videoList.getEpisodes().get(0).getEpisodeItems() != null && !videoList.getEpisodes().get(0).getEpisodeItems().isEmpty()) {
            // Quality selection 1 takes priority over every player-type and stream-flag branch
            // below.
            if (presenter.outer.settingsManager.getSettings().getQualitySelection() == 1) {
                // The chooser has one label per item, in item order. For example, three items with
                // qualities 360, 720 and 1080 give the choices "360", "720" and "1080". The chosen
                // index therefore lines up with the item list.
                String[] sources = new String[videoList.getEpisodes().get(0).getEpisodeItems().size()];
                for (int i = 0; i < videoList.getEpisodes().get(0).getEpisodeItems().size(); i++) {
                    sources[i] = String.valueOf(videoList.getEpisodes().get(0).getEpisodeItems().get(i).getQuality());
                }
                androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(presenter.outer.context, R.style.MyAlertDialogTheme);
                build.setTitle(R.string.source_quality);
                build.setCancelable(true);
                // StreamSelectListener receives this subscriber, the episode and the full
                // response, so a tapped index can be resolved against the same item list used for
                // the labels.
                StreamSelectListener onClickListener = new StreamSelectListener(this, episodes, videoList);
                build.setItems(sources, onClickListener);
                build.show();

            } else if (episodes.getPlayerType().equals("1")) {
                Intent newIntent = new Intent(presenter.outer.context, EmbedActivity.class);
                newIntent.putExtra("link", link);
                presenter.outer.context.startActivity(newIntent);

            } else if (episodes.getStreamFlag() == 1) {
                AnimeListController.AnimeListOwner.openDirectPlayer(presenter, episodes);
            } else {
                AnimeListController.AnimeListOwner.openLinkPlayer(presenter, episodes, episodes.getHostLink());
            }
        } else {
            DialogHelper.showErrorDialog(presenter.outer.context);


        }
    }


    @Override
    public void onError(@NotNull Throwable e) {
        // A failed lookup shows the same error dialog as an empty item list.
        DialogHelper.showErrorDialog(presenter.outer.context);
    }

    @Override
    public void onComplete() {

    }
}
