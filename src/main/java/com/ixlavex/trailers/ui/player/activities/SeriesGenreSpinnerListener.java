/*
 * Handles a pick in the genre spinner filled by SeriesGenresObserver. The position and genre name
 * go onto the player, and page 1 of the genre is fetched through getSeriesGenrePlayer on an IO
 * thread, with results on the main thread. On success, the inner FirstPageObserver fetches page 2
 * and passes it to an EpisodesObserver, which rebuilds the player's genre list. On failure it
 * shows a toast.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.data.model.genres.Genre;

public class SeriesGenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final com.ixlavex.trailers.ui.player.activities.SeriesGenresObserver parent;

    public SeriesGenreSpinnerListener(final SeriesGenresObserver genresObserver) {
        parent = genresObserver;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        parent.player.spinnerPosition = position;
        final Genre selectedGenre = (Genre) adapterView.getItemAtPosition(position);
        final int genreId = selectedGenre.getId();
        final String genreName = selectedGenre.getName();

        parent.player.binding.selectedGenre.setText(genreName);

        parent.player.mediaRepository.remoteApi.getSeriesGenrePlayer(
                        genreId,
                        parent.player.settingsManager.getSettings().apiKey,
                        1)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FirstPageObserver(genreId));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /** Requests the second page of the genre once the first page has been received. */
    public class FirstPageObserver implements io.reactivex.rxjava3.core.Observer {
        /**
         * Exposed so that EpisodesObserver can reach this listener and, through its parent, the
         * player.
         */
        public final SeriesGenreSpinnerListener outer = SeriesGenreSpinnerListener.this;
        /**
         * The id of the picked genre, used for the page 2 request and read by EpisodesObserver to
         * set genreIdLiveData.
         */
        public final int genreId;

        FirstPageObserver(final int genreId) {
            this.genreId = genreId;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(@org.jetbrains.annotations.NotNull Object o) {
            GenreResponse opt = (GenreResponse) o;

            // Page 2 is requested only once page 1 has arrived, so for each pick the two fetches
            // run in sequence.
            parent.player.mediaRepository.remoteApi.getSeriesGenrePlayer(
                            genreId,
                            parent.player.settingsManager.getSettings().apiKey,
                            2)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new EpisodesObserver(this));

        }

        @Override
        public void onError(@org.jetbrains.annotations.NotNull Throwable e) {
            // Only a failed page 1 reaches this toast; a failed page 2 goes to
            // EpisodesObserver.onError, which shows nothing.
            Toast.makeText(parent.player.binding.selectedGenre.getContext(),
                    "Could not load this genre", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSubscribe(@org.jetbrains.annotations.NotNull io.reactivex.rxjava3.disposables.Disposable d) {

        }

        @Override
        public void onComplete() {

        }
    }
}
