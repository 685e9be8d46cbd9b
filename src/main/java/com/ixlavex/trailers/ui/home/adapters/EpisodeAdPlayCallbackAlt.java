/*
 * Ad play callback bound to the LatestEpisodesAdapter view holder. When an ad ends, it calls
 * syncEpisodeProgress for the episode and then loads another ad for the placement read from the
 * search fragment's settings manager. All other events, including play errors, have empty
 * handlers, so only the three-argument onAdEnd moves the episode on.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class EpisodeAdPlayCallbackAlt implements PlayAdCallback {

    public final LatestEpisodesAdapter.LatestEpisodesViewHolder callback;
    public final LatestEpisodes episode;

    public EpisodeAdPlayCallbackAlt(LatestEpisodesAdapter.LatestEpisodesViewHolder callback, LatestEpisodes episode) {
        this.callback = callback;
        this.episode = episode;
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        callback.syncEpisodeProgress(episode);
        // The placement id is read when the ad ends, not when this callback is built; load success
        // and failure are both ignored.
        Vungle.loadAd(callback.searchFragment.settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {

            }

            @Override
            public void onError(String placementId, VungleException exception) {

            }
        });
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void creativeId(String s) {

    }
}
