/*
 * Receives the server's reply to removing a series from the online favorites. For each emitted
 * response it shows the remove_watch_list toast and sets the favorite icon back to the add image.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.util.Tools;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class WatchlistRemoveObserver implements io.reactivex.rxjava3.core.Observer {
    public final SerieDetailsActivity activity;


    public WatchlistRemoveObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object value) {
        MediaResponse response = (MediaResponse) value;
        Tools.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
    }
}
