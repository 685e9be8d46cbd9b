package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.util.DialogHelper;

/**
 * A tap on a latest-anime-episode row: mode 0 (the row) opens the anime's details, mode 1 (the
 * poster) fetches the episode and plays it.
 */
public final class LatestEpisodeClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;
    public final LatestEpisodes episode;
    public final int mode;

    public LatestEpisodeClickListener(LatestEpisodesAdapter.LatestEpisodesViewHolder holder, LatestEpisodes episode, int mode) {
        this.holder = holder;
        this.episode = episode;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        LatestEpisodesAdapter adapter = holder.adapter;
        if (mode == 0) {
            adapter.disposables.add(adapter.mediaRepository.fetchMedia(String.valueOf(episode.getSerieId()))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(media -> {
                        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                    }, error -> DialogHelper.showErrorDialog(adapter.context)));
        } else {
            holder.syncEpisodeProgress(episode);
        }
    }
}
