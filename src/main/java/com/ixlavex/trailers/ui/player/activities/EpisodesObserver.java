/*
 * Handles page 2 of a series genre picked in the player. For each GenreResponse it builds a fresh
 * MediaPagingAdapter and pushes the genre id into the player's genreIdLiveData. It then binds the
 * genre recycler to a paged list switch-mapped from that id. It reaches the player through
 * FirstPageObserver's outer SeriesGenreSpinnerListener and that listener's SeriesGenresObserver. A
 * static weak reference keeps the last paged LiveData, so a later pick can detach it before
 * attaching the new one. Errors, subscription and completion are ignored.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;

import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter;

public class EpisodesObserver implements io.reactivex.rxjava3.core.Observer {
    public final SeriesGenreSpinnerListener.FirstPageObserver parent;

    // The genre items LiveData observed for the most recent pick, so its observer can be detached.
    private static java.lang.ref.WeakReference<androidx.lifecycle.LiveData> genreItemsRef;

    public EpisodesObserver(SeriesGenreSpinnerListener.FirstPageObserver observer) {
        parent = observer;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@org.jetbrains.annotations.NotNull Object o) {
        final GenreResponse opt = (GenreResponse) o;

        parent.outer.parent.player.genreMediaAdapter = new MediaPagingAdapter(
                parent.outer.parent.player,
                parent.outer.parent.player,
                parent.outer.parent.player.themeManager,
                parent.outer.parent.player.settingsManager,
                parent.outer.parent.player.languageManager,
                parent.outer.parent.player.sharedPreferences,
                parent.outer.parent.player.mediaRepository,
                parent.outer.parent.player.animeRepository
        );
        // The id is stored as a String before the switchMap below exists, so when that switchMap
        // is observed it maps this current value through PlayerPagingFunction with argument 1.
        parent.outer.parent.player.genreIdLiveData.setValue(String.valueOf(parent.genreId));

        androidx.lifecycle.LiveData previousItems = genreItemsRef != null ? genreItemsRef.get() : null;
        // Without this removal, the LiveData from an earlier pick would still be observed by the
        // player and would keep submitting lists alongside the new one.
        if (previousItems != null) {
            previousItems.removeObservers(parent.outer.parent.player);
        }
        androidx.lifecycle.LiveData genreItems = androidx.lifecycle.Transformations.switchMap(parent.outer.parent.player.genreIdLiveData,
                new PlayerPagingFunction(parent.outer.parent.player, 1));
        genreItemsRef = new java.lang.ref.WeakReference<>(genreItems);
        // Each new PagedList goes to the adapter created above, and that adapter is set on the
        // recycler again, so the recycler shows this pick's adapter.
        genreItems.observe(parent.outer.parent.player,
                        items -> { parent.outer.parent.player.genreMediaAdapter.submitList((androidx.paging.PagedList) items); parent.outer.parent.player.binding.genreRecyclerView.setAdapter(parent.outer.parent.player.genreMediaAdapter); });

    }

    @Override
    public void onError(@org.jetbrains.annotations.NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@org.jetbrains.annotations.NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
