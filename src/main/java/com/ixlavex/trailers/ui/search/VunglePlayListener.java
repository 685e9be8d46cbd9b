/*
 * Handles playback events for a Vungle rewarded ad on one media item. Only the three-argument
 * onAdEnd acts: it opens the source chooser that matches the type code. It then starts loading the
 * next ad for the rewarded placement id taken from the app settings. The other callbacks,
 * including onAdRewarded and the one-argument onAdEnd, are empty.
 */
package com.ixlavex.trailers.ui.search;

import com.ixlavex.trailers.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VunglePlayListener implements PlayAdCallback {
    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final String type;
    public final Media media;

    public VunglePlayListener(SuggestionAdapter.SuggestionViewHolder owner, String mediaType, Media media) {
        this.owner = owner;
        this.type = mediaType;
        this.media = media;
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void creativeId(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // The completed and CTA-click flags are not checked, so the source opens however the ad
        // ended.
        if ("0".equals(this.type)) {
            owner.selectMovieSource(this.media);
        } else if ("1".equals(this.type)) {
            owner.selectAnimeSource(this.media);
        } else if ("2".equals(this.type)) {
            owner.selectSerieSource(this.media);
        } else if ("streaming".equals(this.type)) {
            owner.selectStreamSource(this.media);
        }
        // The reload runs even when the type code matched nothing. Its inline callback has empty
        // handlers, so the load result is not acted on here.
        Vungle.loadAd(owner.adapter.appConfigManager.getSettings().getVungleRewardPlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
            }

            @Override
            public void onError(String id, VungleException exception) {
            }
        });

    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }
}
