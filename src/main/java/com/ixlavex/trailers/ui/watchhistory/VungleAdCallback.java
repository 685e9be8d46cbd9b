/*
 * Play callback that resumes the stored watch-history entry when an ad ends and then asks the SDK
 * to load the next ad for the placement id from settings. Every other event, including errors,
 * does nothing.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback implements PlayAdCallback {
    public final WatchHistoryViewHolder viewHolder;
    public final History history;

    public VungleAdCallback(WatchHistoryViewHolder owner, History history) {
        viewHolder = owner;
        this.history = history;
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdStart(String s) {


    }

    @Override
    public void onAdEnd(String placementReferenceID, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        viewHolder.playHistory(history);
        // Both load callbacks are empty, so the outcome of the reload is not acted on here.
        Vungle.loadAd(viewHolder.adapter.settings.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
            }
            @Override
            public void onError(String id, VungleException exception)
            {

            }
        });
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdViewed(String placementReferenceID) {


    }

    @Override
    public void onError(String placementReferenceID, VungleException exception) {
    }

    @Override
    public void onAdEnd(String s) {


    }

    @Override
    public void onAdRewarded(String s) {

    }
}
