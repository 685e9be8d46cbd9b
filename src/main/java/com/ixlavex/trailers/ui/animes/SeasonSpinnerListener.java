/*
 * Reloads the episode list whenever a season is picked in the spinner. Selecting a season pushes
 * its id into the view model's query LiveData and builds a new EpisodeAdapter for that season. It
 * then observes a paged list switched from the query, so each list is submitted to the adapter.
 * Finally it marks ads ready and lets the activity show delayed ads. The episodesLiveData field
 * remembers the last observed paged source, so the next selection removes the activity's observers
 * from it first.
 */
package com.ixlavex.trailers.ui.animes;

import android.view.View;
import android.widget.AdapterView;

import com.ixlavex.trailers.data.datasource.anime.EpisodeDataSourceFactory;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.viewmodels.AnimeViewModel;

public class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final AnimeDetailsActivity activity;
    private final Media media;
    private androidx.lifecycle.LiveData<?> episodesLiveData;

    public SeasonSpinnerListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold SerieSeason items, or this cast throws
        // ClassCastException.
        SerieSeason selectedItem = (SerieSeason) parent.getItemAtPosition(position);
        // The season number travels as a string, for example season 3 becomes "3", as
        // EpisodeAdapter's season argument; the episodes are queried by the season's id.
        String seasonNumberStr = String.valueOf(selectedItem.getSeasonNumber());
        String seriesName = selectedItem.getSeriesName();
        String seasonUrl = selectedItem.getSeasonUrl();
        // The query is set before the new pipeline is built. LiveData delivers its current value
        // to a newly active observer, so switchMap pages this season id once observation starts.
        activity.animeViewModel.queryLiveData.setValue(selectedItem.getId());
        activity.episodesAdapter =
                new EpisodeAdapter(
                        media.getId(),
                        seasonNumberStr,
                        selectedItem.getId(),
                        seriesName,
                        activity.preferences,
                        activity.adManager,
                        activity.configManager,
                        activity.animeRepository,
                        media.getTitle(),
                        media.getPremium(),
                        activity.sessionManager,
                        activity,
                        media.getPosterUrl(),
                        media,
                        activity.mediaSource,
                        media.getBackdropPath(),
                        2);
        AnimeViewModel animeViewModel = activity.animeViewModel;
        // Each selection builds a fresh switchMap over the same queryLiveData. A
        // LivePagedListBuilder then pages episodes from an EpisodeDataSourceFactory for the query,
        // using the view model's paging config.
        track(androidx.lifecycle.Transformations.switchMap(animeViewModel.queryLiveData, query -> new androidx.paging.LivePagedListBuilder<>(new EpisodeDataSourceFactory(query, animeViewModel.preferenceManager), animeViewModel.pagingConfig).build()))
                .observe(
                        activity,
                        activity.episodesAdapter::submitList);
        // The new adapter replaces the recycler's previous one, so lists submitted to older
        // adapters are no longer displayed.
        activity.binding.episodesRecyclerView.setAdapter(activity.episodesAdapter);
        activity.adsReady = true;
        activity.showDelayedAds();
    }

    /**
     * Swaps in the newly built LiveData after detaching the activity's observers from the previous
     * one. It returns its argument so the call chains into observe().
     */
    private <T> androidx.lifecycle.LiveData<T> track(androidx.lifecycle.LiveData<T> data) {
        if (episodesLiveData != null) {
            episodesLiveData.removeObservers(activity);
        }
        episodesLiveData = data;
        return data;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
