/*
 * Observer that toggles the featured item in the user's list when a Media value arrives. If the
 * online watchlist setting is 1 and an access token is present, it adds or removes the item by its
 * featured id through the secondary API, choosing by the fragment's inMyList flag. Otherwise it
 * checks the local repository and runs a DeferredMediaAction on the io scheduler, tracked in the
 * host's disposables. In each branch the favorite icon changes at once, before the request
 * finishes, and errors show a dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.featureds.Featured;
import com.ixlavex.trailers.ui.animes.CompletableDisposer;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

public class FavoriteToggleObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaDetailsFragment.MediaActionListener listener;
    public final Featured featured;

    public FavoriteToggleObserver(MediaDetailsFragment.MediaActionListener listener, Featured featured) {
        this.listener = listener;
        this.featured = featured;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        // The emitted item is cast without a check, so a value that is not a Media throws
        // ClassCastException here.
        Media media = (Media) o;
        // Both conditions must hold for the remote list; with no token the local branch runs even
        // when the online setting is on.
        if (listener.fragment.settingsPreferences.getSettings().getOnlineWatchlist() == 1 && listener.fragment.tokenPreferences.getTokens().getAccessToken() != null) {
            // Remote list: toggle through the API
            if (listener.fragment.inMyList) {
                listener.fragment.authRepository.secondaryApi.removeMovieFromFavorites(String.valueOf(featured.getId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RemovedFromListObserver(this));
                listener.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                timber.log.Timber.d("Adicionado à Minha Lista", new Object[0]);
                listener.fragment.authRepository.secondaryApi.addMovieToFavorites(String.valueOf(featured.getId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AddedToListObserver(this));
                listener.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }
        } else if (listener.fragment.mediaRepository.isMediaSaved(Integer.parseInt(String.valueOf(featured.getId())))) {
            timber.log.Timber.d("Removido da Minha Lista", new Object[0]);
            // The third argument is 1 here and 0 in the add branch, the only difference between
            // the two deferred actions.
            CompletableDisposer.addCompletableDisposable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new DeferredMediaAction(this, media, 1)), io.reactivex.rxjava3.schedulers.Schedulers.io(), listener.host.disposables);
            listener.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(listener.host.context, "Removido da Minha Lista", Toast.LENGTH_SHORT).show();
        } else {
            timber.log.Timber.d("Adicionado à Minha Lista", new Object[0]);
            CompletableDisposer.addCompletableDisposable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new DeferredMediaAction(this, media, 0)), io.reactivex.rxjava3.schedulers.Schedulers.io(), listener.host.disposables);
            listener.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(listener.host.context, "Adicionado à Minha Lista", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showError(listener.host.context);
    }

    @Override
    public void onComplete() {
    }
}
