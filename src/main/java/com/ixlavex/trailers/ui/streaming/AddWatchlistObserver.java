package com.ixlavex.trailers.ui.streaming;

import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MessageResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Shows an "Added ... To Watchlist" toast once adding the title to the
 * watchlist from {@link StreamingetailsActivity} succeeds.
 */
public class AddWatchlistObserver implements io.reactivex.rxjava3.core.j<MessageResponse> {

    public final StreamingetailsActivity activity;
    /**
     * Gives the title used in the success toast.
     */
    public final Media media;

    public AddWatchlistObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }


    @Override
    public void b(@NotNull io.reactivex.rxjava3.disposables.b d) {

    }

    @Override
    public void c(@NotNull MessageResponse messageResponse) {
        // Shown only on success. Errors are ignored, and the disposable passed to b is not kept.
        Toast.makeText(activity, "Added " + media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
