/*
 * Receives a loaded series from an RxJava stream and decides what to do with it. It can show a
 * no-stream dialog, go straight to serie source selection, offer the watch-ads dialog, or show a
 * premium-required dialog. The decision rests on the item's premium flag, the watch-ads-to-unlock
 * setting, and the value of ga.a(sessionManager). A load error shows a short toast.
 */
package com.ixlavex.trailers.ui.search;

import java.util.Objects;

import android.widget.Toast;

import com.my.target.ga;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MediaObserver implements Observer {

    public final SuggestionAdapter.SuggestionViewHolder owner;
    public MediaObserver(SuggestionAdapter.SuggestionViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object mediaEpisodeSeason) {
        // The Observer is raw, so each emission is cast. A value that is not a Media would throw
        // ClassCastException here.
        Media mediaFull = (Media) mediaEpisodeSeason;
        // Only the videos of the first episode of the first season decide whether any stream
        // exists.
        if (mediaFull.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(owner.adapter.context);
        } else if (mediaFull.getPremium() == 1 && ga.a(owner.adapter.sessionManager) == 1) {
            // Throws NullPointerException when the adapter has no castManager, before any
            // selection happens.
            Objects.requireNonNull(owner.adapter.castManager);
            owner.selectSerieSource(mediaFull);
        } else if (owner.adapter.appConfigManager.getSettings().getWatchAdsToUnlock() == 1 && mediaFull.getPremium() != 1 && ga.a(owner.adapter.sessionManager) == 0) {
            // Type code "2" is the one the ad listeners map to serie selection once the ad is
            // watched.
            SuggestionAdapter.SuggestionViewHolder.showSubscribeDialog(owner, mediaFull, "2");
        } else if (owner.adapter.appConfigManager.getSettings().getWatchAdsToUnlock() == 0 && mediaFull.getPremium() == 0) {
            // When watch-ads is off, a free item opens directly.
            owner.selectSerieSource(mediaFull);
        } else if (ga.a(owner.adapter.sessionManager) == 1 && mediaFull.getPremium() == 0) {
            owner.selectSerieSource(mediaFull);
        } else {
            // Reached, for example, by a premium item when ga.a returns 0: every condition above
            // fails for it.
            DialogHelper.showPremiumRequiredDialog(owner.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(owner.adapter.context, "Unable to load this series", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
