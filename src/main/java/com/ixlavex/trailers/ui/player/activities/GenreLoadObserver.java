/*
 * Rebuilds the genre media list on the player screen each time a genre response arrives. A new
 * paging adapter is made for the player, and the chosen genre name is pushed into the player's
 * selectedGenre live value. A paged list derived from that value through switchMap is then
 * observed with the player as lifecycle owner. Each emitted list is submitted to the adapter,
 * which is then set on the genre recycler view. The last derived list is remembered across all
 * instances so that it can be detached before the new one is observed.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;

import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.ui.player.adapters.SeriesMediaPagingAdapter;

import org.jetbrains.annotations.NotNull;

public class GenreLoadObserver implements io.reactivex.rxjava3.core.Observer<GenreResponse> {

    public final GenreLoadHolder parent;

    // The list observed for the last pick (each pick makes a new observer), held weakly so that a
    // closed player is not kept.
    private static java.lang.ref.WeakReference<androidx.lifecycle.LiveData> genreItems;

    public GenreLoadObserver(GenreLoadHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull GenreResponse response) {
        parent.outer.playerHolder.player.genreMediaAdapter = new SeriesMediaPagingAdapter(
                parent.outer.playerHolder.player,
                parent.outer.playerHolder.player,
                parent.outer.playerHolder.player.themeManager,
                parent.outer.playerHolder.player.settingsManager,
                parent.outer.playerHolder.player.authManager,
                parent.outer.playerHolder.player.sharedPreferences,
                parent.outer.playerHolder.player.mediaRepository);
        // This is set before the switchMap is built, so when observation starts the mapping
        // already has a genre to page. A null genre name becomes the text "null".
        parent.outer.playerHolder.player.selectedGenre.setValue(String.valueOf(parent.genreName));
        androidx.lifecycle.LiveData previous = genreItems != null ? genreItems.get() : null;
        if (previous != null) {
            // Without this, the older derived list would keep reacting to selectedGenre and push
            // its pages into the same adapter field.
            previous.removeObservers(parent.outer.playerHolder.player);
        }
        androidx.lifecycle.LiveData genreList = androidx.lifecycle.Transformations.switchMap(parent.outer.playerHolder.player.selectedGenre,
                        new PlayerPagingFunction(parent.outer.playerHolder.player, 1));
        genreItems = new java.lang.ref.WeakReference<>(genreList);
        genreList.observe(parent.outer.playerHolder.player, items -> { parent.outer.playerHolder.player.genreMediaAdapter.submitList((androidx.paging.PagedList) items); parent.outer.playerHolder.player.binding.genreRecyclerView.setAdapter(parent.outer.playerHolder.player.genreMediaAdapter); });

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
