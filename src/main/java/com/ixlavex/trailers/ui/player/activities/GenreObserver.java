/*
 * Rebuilds the player's genre list once the genre response arrives. It creates a fresh
 * MediaAdapter, puts the genre id into the player's selectedGenreId LiveData, and switch-maps that
 * id through PlayerPagingFunction into paged items that are submitted to the adapter and set on
 * the genre RecyclerView. A static weak reference keeps the last paged LiveData so its observers
 * are removed before a new one is attached.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.ui.player.adapters.MediaAdapter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public class GenreObserver implements Observer<GenreResponse> {
    public final GenreItemSelectedListener callback;
    public final int genreId;
    /**
     * Static, so every instance shares it; being weak, a collected LiveData leaves nothing to
     * detach.
     */
    private static WeakReference<LiveData<?>> pagedGenreItems;

    public GenreObserver(GenreItemSelectedListener genreItemSelectedListener, int genreId) {
        this.callback = genreItemSelectedListener;
        this.genreId = genreId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull GenreResponse data) {
        IxvaRiaMainPlayer player = callback.owner.player;
        player.mediaAdapter = new MediaAdapter(player,player,player.themeManager,player.settingsManager,player.authManager,player.sharedPreferences,player.mediaRepository);
        player.selectedGenreId.setValue(String.valueOf(genreId));
        LiveData<?> previous = pagedGenreItems != null ? pagedGenreItems.get() : null;
        // Removing the old observers stops an earlier selection from still pushing its pages into
        // the adapter.
        if (previous != null) previous.removeObservers(player);
        LiveData<?> pagedItems = Transformations.switchMap(player.selectedGenreId, new PlayerPagingFunction(player,3));
        pagedGenreItems = new WeakReference<>(pagedItems);
        pagedItems.observe(player, items -> {
            player.mediaAdapter.submitList((androidx.paging.PagedList) items);
            player.binding.genreRecyclerView.setAdapter(player.mediaAdapter);
        });
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
