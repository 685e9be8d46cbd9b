package com.ixlavex.trailers.ui.player.activities;

import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows a movie genre picked in the player's genre panel: once the genre's pages answer, its titles
 * are paged into the panel's list from the movie genre route (mode 3, as GenreObserver pages them).
 */
public class GenreMediaObserver implements Observer<GenreResponse> {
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
        player.genreMediaAdapter = new MediaPagingAdapter(player, player, player.themeManager, player.settingsManager,
                player.languageManager, player.sharedPreferences, player.mediaRepository, player.animeRepository);
        player.genreIdLiveData.setValue(String.valueOf(genreId));
        Transformations.switchMap(player.genreIdLiveData, new PlayerPagingFunction(player, 3)).observe(player, items -> {
            player.genreMediaAdapter.submitList((PagedList) items);
            player.binding.genreRecyclerView.setAdapter(player.genreMediaAdapter);
        });
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
