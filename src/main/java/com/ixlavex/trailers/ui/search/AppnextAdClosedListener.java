/*
 * Acts when an Appnext rewarded video closes. It starts loading the next ad on the same
 * RewardedVideo object, then opens the source chooser that matches the type code.
 */
package com.ixlavex.trailers.ui.search;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;
import com.ixlavex.trailers.data.local.entity.Media;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final RewardedVideo ad;
    public final String type;
    public final Media media;

    public AppnextAdClosedListener(SuggestionAdapter.SuggestionViewHolder owner, RewardedVideo ad, String type, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        // The reload is requested before source selection, so it still happens when the type code
        // matches none of the four branches.
        ad.loadAd();
        if ("0".equals(type)) {
            owner.selectMovieSource(media);
        } else if ("1".equals(type)) {
            owner.selectAnimeSource(media);
        } else if ("2".equals(type)) {
            owner.selectSerieSource(media);
        } else if ("streaming".equals(type)) {
            owner.selectStreamSource(media);
        }
    }
}
