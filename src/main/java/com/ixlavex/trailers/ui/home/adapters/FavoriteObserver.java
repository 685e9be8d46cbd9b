/*
 * Turns a media status response into the fragment's in-list state and the favorite button icon.
 * Status "1" sets inMyList to true and shows the in-favorite icon. Any other status, null
 * included, sets it to false and shows the add icon. Subscription, errors and completion are
 * ignored.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class FavoriteObserver implements io.reactivex.rxjava3.core.Observer {

    public final MediaDetailsFragment.MediaActionListener owner;

    public FavoriteObserver(MediaDetailsFragment.MediaActionListener adCompletionCallback) {
        this.owner = adCompletionCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        // The raw Observer type delivers Object, so each item is cast, and an item that is not a
        // MediaResponse throws ClassCastException.
        MediaResponse mediaResponse = (MediaResponse) response;
        // Calling equals on the literal keeps a null status from throwing and sends it to the else
        // branch.
        if ("1".equals(mediaResponse.getStatus())) {
            owner.fragment.inMyList = true;
            owner.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        } else {
            owner.fragment.inMyList = false;
            owner.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
