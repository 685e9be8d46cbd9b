/*
 * Takes each GenresByID emission; errors, subscription and completion are ignored.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.genres.GenresByID;

import java.util.List;

/**
 * Fills the series genre spinner and attaches SeriesGenreSpinnerListener. It works like
 * SeriesGenrePanelObserver except for the listener and the empty-list message.
 */
public class SeriesGenresObserver implements io.reactivex.rxjava3.core.Observer {
    public final IxvaRiaMainPlayer player;

    public SeriesGenresObserver(final IxvaRiaMainPlayer p) {
        player = p;
    }

    @Override
    public void onNext(@org.jetbrains.annotations.NotNull Object o) {
        final GenresByID opt = (GenresByID) o;
        // getGenres must return a list: a null here would throw NullPointerException at isEmpty.
        final List<Genre> genres = opt.getGenres();

        if (!genres.isEmpty()) {
            player.binding.genresSpinner.setItem(genres);
            player.binding.genresSpinner.setSelection(player.spinnerPosition);
            // Passing this observer lets SeriesGenreSpinnerListener, and through it
            // FirstPageObserver and EpisodesObserver, reach the player field.
            player.binding.genresSpinner.setOnItemSelectedListener(new SeriesGenreSpinnerListener(this));
        } else {
            Toast.makeText(player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
        }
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
