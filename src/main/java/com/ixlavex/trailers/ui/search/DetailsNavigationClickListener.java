/*
 * Turns a click on a search suggestion into a move to a details screen, chosen by the media's type
 * string: "Anime", "Movie", "Serie" or "Streaming". In mode 0 it first fetches the full details
 * from the remote API on an IO thread. It then hands the result, on the main thread, to an
 * observer for that type, built around the owning view holder. Any other mode skips the fetch and
 * starts the matching details activity directly. Every dependency (repository, config manager,
 * context) is reached through the owner's adapter.
 */
package com.ixlavex.trailers.ui.search;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.util.DialogHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DetailsNavigationClickListener implements View.OnClickListener {
    /**
     * Mode 0 means fetch-then-observe, and every other value means launch directly; it is fixed at
     * construction.
     */
    public final int mode;
    /**
     * This holder is the only path to the adapter's repository, settings and context, and it is
     * also the target the observers call back into.
     */
    public final SuggestionViewHolder owner;
    public final Media media;

    public DetailsNavigationClickListener(SuggestionViewHolder episodeActionListener, Media media, int mode) {
        this.mode = mode;
        this.owner = episodeActionListener;
        this.media = media;
    }

//MediaClick listeners

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Loads the full details for the media type before continuing
                switch (this.media.getType()) {
                    case "Anime":
                        // The API key is read from the current settings on each click, so a
                        // changed key applies to the next click. subscribeOn moves the request to
                        // the IO scheduler, and observeOn delivers the result on the main thread
                        // so the observer can touch views.
                        this.owner.adapter.dataRepository.remoteApi.getAnimeDetail(this.media.getId(), this.owner.adapter.appConfigManager.getSettings().apiKey)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new EpisodeSelectObserver(this.owner));
                        break;
                    case "Movie":
                        this.owner.adapter.dataRepository.remoteApi.getMediaDetailByTmdb(this.media.getId(), this.owner.adapter.appConfigManager.getSettings().apiKey)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MediaSelectionObserver(this.owner));
                        break;
                    case "Serie":
                        this.owner.adapter.dataRepository.remoteApi.getSeriesDetail(this.media.getId(), this.owner.adapter.appConfigManager.getSettings().apiKey)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MediaObserver(this.owner));
                        break;
                    case "Streaming":
                        this.owner.adapter.dataRepository.remoteApi.getStreamDetail(this.media.getId(), this.owner.adapter.appConfigManager.getSettings().apiKey)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MediaSelectObserver(this.owner));
                        break;
                    default:
                        // A type outside the four known strings makes no request and only shows
                        // the error dialog.
                        DialogHelper.showErrorDialog(this.owner.adapter.context);
                        break;
                }
                return;
            }
            default: {
                // Unlike mode 0, an unmatched or null type here does nothing: no activity starts
                // and no error dialog is shown.
                if ("Anime".equals(this.media.getType())) {
                    Intent intent = new Intent(this.owner.adapter.context, AnimeDetailsActivity.class);
                    // Every type puts the media under the same "movie" extra key, whichever
                    // activity is started.
                    intent.putExtra("movie", this.media);
                    this.owner.adapter.context.startActivity(intent);
                } else if ("Streaming".equals(this.media.getType())) {
                    Intent intent = new Intent(this.owner.adapter.context, StreamingetailsActivity.class);
                    intent.putExtra("movie", this.media);
                    this.owner.adapter.context.startActivity(intent);
                } else if ("Movie".equals(this.media.getType())) {
                    Intent intent = new Intent(this.owner.adapter.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", this.media);
                    this.owner.adapter.context.startActivity(intent);
                } else if ("Serie".equals(this.media.getType())) {
                    Intent intent = new Intent(this.owner.adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", this.media);
                    this.owner.adapter.context.startActivity(intent);
                }
                return;
            }
        }
    }
}
