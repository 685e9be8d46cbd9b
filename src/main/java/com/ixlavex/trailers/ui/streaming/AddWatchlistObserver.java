/*
 * Shows a short toast on the activity each time the RxJava stream of MediaResponse emits an item,
 * naming the title of the Media given to the constructor. The response content is never read, and
 * the subscribe, error and completion callbacks do nothing, so a failed request shows no message.
 */
package com.ixlavex.trailers.ui.streaming;

import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Shows an "Added ... To Watchlist" toast once adding the title to the
 * watchlist from {@link StreamingetailsActivity} succeeds.
 */
public class AddWatchlistObserver implements io.reactivex.rxjava3.core.Observer<MediaResponse> {

    public final StreamingetailsActivity activity;
    public final Media media;

    public AddWatchlistObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }


    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull MediaResponse messageResponse) {
        // The text is built by string concatenation, so a Media whose getTitle() returns null
        // produces "Added null To Watchlist".
        Toast.makeText(activity, "Added " + media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
