/*
 * Receives the genre list for the player's genre spinner. A non-empty list is loaded into the
 * spinner, the stored spinnerPosition is selected again, and a GenreSpinnerListener is attached
 * with this observer as its route to the player. An empty list shows the unable_to_get_genres
 * toast instead. Errors, subscription and completion are ignored.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.genres.GenresByID;

import java.util.List;

public class SeriesGenrePanelObserver implements io.reactivex.rxjava3.core.Observer {
    public final IxvaRiaMainPlayer player;

    public SeriesGenrePanelObserver(final IxvaRiaMainPlayer p) {
        player = p;
    }

    @Override
    public void onNext(@org.jetbrains.annotations.NotNull Object o) {
        final GenresByID opt = (GenresByID) o;
        final List<Genre> genres = opt.getGenres();

        if (!genres.isEmpty()) {
            player.binding.genresSpinner.setItem(genres);
            // spinnerPosition holds the index saved by the last pick, so reloading the genres
            // returns the spinner to that same index.
            player.binding.genresSpinner.setSelection(player.spinnerPosition);
            player.binding.genresSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
        } else {
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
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
