package com.ixlavex.trailers.ui.player.activities;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.ui.player.adapters.SeriesMediaPagingAdapter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * Shows a genre picked in a series episode's genre panel: once the genre's pages answer, its series
 * are paged into the panel's list from the series genre route (mode 2), into SeriesMediaPagingAdapter,
 * which plays a picked series' first episode (as GenreLoadObserver feeds it).
 */
public class GenreMediaObserver implements Observer<GenreResponse> {
    // The list observed for the last pick, held weakly so that a closed player is not kept.
    private static WeakReference<LiveData> genreItemsLiveData;
    public final IxvaRiaMainPlayer player;
    public final int genreId;

    public GenreMediaObserver(IxvaRiaMainPlayer player, int genreId) {
        this.player = player;
        this.genreId = genreId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(GenreResponse response) {
        player.genreMediaAdapter = new SeriesMediaPagingAdapter(player, player, player.themeManager, player.settingsManager,
                player.authManager, player.sharedPreferences, player.mediaRepository);
        player.genreIdLiveData.setValue(String.valueOf(genreId));
        LiveData previous = genreItemsLiveData != null ? genreItemsLiveData.get() : null;
        if (previous != null) {
            previous.removeObservers(player);
        }
        LiveData genreItems = Transformations.switchMap(player.genreIdLiveData, new PlayerPagingFunction(player, 2));
        genreItemsLiveData = new WeakReference<>(genreItems);
        genreItems.observe(player, items -> {
            player.genreMediaAdapter.submitList((PagedList) items);
            player.binding.genreRecyclerView.setAdapter(player.genreMediaAdapter);
        });
    }

    @Override
    public void onError(Throwable e) {
        Log.e("GenreMediaObserver", "Genre request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
