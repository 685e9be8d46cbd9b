/*
 * Reacts to a pick in the player's genre spinner. It records the position, shows the genre name,
 * and fetches page 1 through getMovieGenreShow on an IO thread, with results delivered on the main
 * thread. When page 1 arrives, it fetches page 2 and hands it to a GenreMediaObserver built with
 * the player and genre id. When page 1 fails, it calls that observer's onNext with null. The
 * SeriesGenrePanelObserver passed in supplies the player, and clearing the selection does nothing.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.data.model.genres.Genre;

public class GenreSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final SeriesGenrePanelObserver observer;

    public GenreSpinnerListener(final SeriesGenrePanelObserver genresObserver) {
        observer = genresObserver;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Stored on the player so SeriesGenrePanelObserver can restore this position when the genre list
        // loads again.
        observer.player.spinnerPosition = position;

        // The cast expects Genre items, as SeriesGenrePanelObserver loads them; any other item
        // type throws ClassCastException here.
        final Genre selectedItem = (Genre) parent.getItemAtPosition(position);
        final int genreId = selectedItem.getId();
        final String genreName = selectedItem.getName();

        observer.player.binding.selectedGenre.setText(genreName);

        // The api key is read from settings at the moment of each pick, so a changed key applies
        // from the next selection on.
        observer.player.mediaRepository.remoteApi.getMovieGenreShow(
                        genreId,
                        observer.player.settingsManager.getSettings().apiKey,
                        1)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@org.jetbrains.annotations.NotNull Object o) {
                        GenreResponse opt = (GenreResponse) o;

                        // Once the first page is received, request the second one
                        observer.player.mediaRepository.remoteApi.getMovieGenreShow(
                                        genreId,
                                        observer.player.settingsManager.getSettings().apiKey,
                                        2)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new GenreMediaObserver(observer.player, genreId));
                    }

                    @Override
                    public void onError(@org.jetbrains.annotations.NotNull Throwable e) {
                        // Page 1 failed: the list still moves to the new genre, whose pages load
                        // themselves (GenreMediaObserver reads no body).
                        new GenreMediaObserver(observer.player, genreId).onNext(null);
                    }

                    @Override
                    public void onSubscribe(@org.jetbrains.annotations.NotNull io.reactivex.rxjava3.disposables.Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
