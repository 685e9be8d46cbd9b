/*
 * Acts as an RxJava observer that turns each emitted Media into a launch of the anime details
 * screen. It uses the context of the fragment reached through the listener both for the launch and
 * for the error toast.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity with the emitted Media under the extra "movie". Errors are shown as a
 * short message; subscription and completion are ignored.
 */
public class AnimeNavigationObserver implements Observer {

    /**
     * Its fragment's context must still be usable whenever an item or an error arrives.
     */
    public final MediaDetailsFragment.MediaActionListener listener;

    public AnimeNavigationObserver(MediaDetailsFragment.MediaActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Object media) {

        // The observer is raw, so an item that is not a Media fails here with ClassCastException
        // before any screen opens.
        Media movie = (Media)media;

        Intent goAnimesDetails = new Intent(listener.fragment.context, AnimeDetailsActivity.class);
        goAnimesDetails.putExtra("movie", movie);
        listener.fragment.context.startActivity(goAnimesDetails);

    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(listener.fragment.context, "Unable to open details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onComplete() {}
}
