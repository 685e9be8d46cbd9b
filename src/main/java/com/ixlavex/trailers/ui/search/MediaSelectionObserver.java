/*
 * Routes one loaded Media to source selection, to the subscribe dialog, or to a premium or
 * no-stream dialog, reading the user status from ga.a on the adapter's session manager and the
 * unlock rule from the adapter's app settings.
 */
package com.ixlavex.trailers.ui.search;

import java.util.Objects;

import com.my.target.ga;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the media loaded for a suggestion row. Errors show the no-stream dialog; subscription
 * and completion are ignored.
 */
public class MediaSelectionObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    public final SuggestionAdapter.SuggestionViewHolder owner;

    public MediaSelectionObserver(SuggestionAdapter.SuggestionViewHolder owner) {
        this.owner = owner;
    }

    /**
     * Decides how the loaded media is opened, based on its premium flag,
     * the user's status and the app settings.
     */
    @Override
    public void onNext(@NotNull Object item) {
        // Any item that is not a Media throws ClassCastException here.
        Media item2 = (Media) item;
        // Checked first, so a media without videos shows the no-stream dialog whatever its premium
        // flag.
        if (item2.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(owner.adapter.context);
        } else if (item2.getPremium() == 1 && ga.a(owner.adapter.sessionManager) == 1) {
            // Throws NullPointerException before source selection if the adapter has no cast
            // manager.
            Objects.requireNonNull(owner.adapter.castManager);
            owner.selectMovieSource(item2);
        } else if (owner.adapter.appConfigManager.getSettings().getWatchAdsToUnlock() == 1 && item2.getPremium() != 1 && ga.a(owner.adapter.sessionManager) == 0) {
            SuggestionAdapter.SuggestionViewHolder.showSubscribeDialog(owner, item2, "0");
        } else if (owner.adapter.appConfigManager.getSettings().getWatchAdsToUnlock() == 0 && item2.getPremium() == 0) {
            owner.selectMovieSource(item2);
        } else if (ga.a(owner.adapter.sessionManager) == 1 && item2.getPremium() == 0) {
            owner.selectMovieSource(item2);
        } else {
            // Reached, for example, with premium 1 and ga.a returning 0: branches two to five each
            // fail on one of those two values.
            DialogHelper.showPremiumDialog(owner.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamDialog(owner.adapter.context);
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
