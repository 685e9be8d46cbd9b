/*
 * Mirrors a favorite-status response into the details screen. A status of exactly "1" sets the
 * fragment's inMyList flag and shows the in-favorite icon. Any other status, including null,
 * clears the flag and shows the add icon. Errors are swallowed, so after a failed lookup the flag
 * and icon keep their previous values.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class FavoriteStateObserver implements Observer {
    public final MediaDetailsFragment.MediaActionListener holder;

    public FavoriteStateObserver(MediaDetailsFragment.MediaActionListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object t) {
        // Each emitted item must be a MediaResponse; another type throws ClassCastException.
        MediaResponse resp = (MediaResponse) t;
        if ("1".equals(resp.getStatus())) {
            this.holder.fragment.inMyList = true;
            this.holder.viewHolder.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            this.holder.fragment.inMyList = false;
            this.holder.viewHolder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
