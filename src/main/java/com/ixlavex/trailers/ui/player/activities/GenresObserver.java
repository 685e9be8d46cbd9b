/*
 * Fills the player's genre spinner when a genre list arrives from an RxJava stream. It restores
 * the genre position the player last stored and attaches a selection listener that receives this
 * observer. An empty list only shows a short toast, and errors, subscription and completion do
 * nothing.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.genres.GenresByID;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class GenresObserver implements io.reactivex.rxjava3.core.Observer {
    public final IxvaRiaMainPlayer player;

    public GenresObserver(final IxvaRiaMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onError(@NotNull final Throwable t) {
    }

    @Override
    public void onNext(@NotNull final Object o) {
        // Each item must be a GenresByID; any other type fails the cast.
        final List<Genre> genres = ((GenresByID) o).getGenres();
        if (!genres.isEmpty()) {
            this.player.binding.genresSpinner.setItem(genres);
            // Items are set before the selection so the stored position indexes into the new list.
            this.player.binding.genresSpinner.setSelection(this.player.selectedGenrePosition);
            this.player.binding.genresSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(this));
        } else {
            Toast.makeText(this.player, this.player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
