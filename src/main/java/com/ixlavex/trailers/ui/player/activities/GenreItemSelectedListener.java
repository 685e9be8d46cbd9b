/*
 * Reacts to a genre chosen in the player's spinner: it records the position, shows the genre name
 * as the title and requests that genre from the remote API, then requests it again once the first
 * response arrives. The second response goes to GenreObserver, which rebuilds the media list. All
 * state is written onto the IxvaRiaMainPlayer reached through the owning GenresObserver, and
 * errors are ignored, so the title can change while the list keeps its old items.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.genres.GenreResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class GenreItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresObserver owner;

    public GenreItemSelectedListener(GenresObserver owner) {
        this.owner = owner;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold Genre objects, or this cast throws.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();
        this.owner.player.selectedGenrePosition = position;
        this.owner.player.binding.mediaGenreTitle.setText(genreName);
        // The request runs on the io scheduler and results come back on the main thread, so the
        // observers may touch views directly.
        this.owner.player.mediaRepository.remoteApi.getAnimeGenrePlayer(genreId,this.owner.player.settingsManager.getSettings().apiKey,1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<GenreResponse>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@NotNull GenreResponse data) {
                        // Request the same genre again with 2, then fill the adapter
                        owner.player.mediaRepository.remoteApi.getAnimeGenrePlayer(genreId,owner.player.settingsManager.getSettings().apiKey,2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                new GenreObserver(GenreItemSelectedListener.this,genreId));
                    }


                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    // A failed first request is dropped, so the second request and the list
                    // refresh never happen.
                    @Override
                    public void onError(@NotNull Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                }
        );
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }



}
