/*
 * Listens to an AppLovin MAX rewarded ad for one media item, and only the video-completed event
 * acts. It picks the holder's source-selection method from the type code ("0" movie, "1" anime,
 * "2" serie, "streaming" stream). It then asks the adapter's shared rewarded ad to load again. All
 * other events are accepted and ignored.
 */
package com.ixlavex.trailers.ui.search;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class AppLovinRewardListener implements MaxRewardedAdListener {

    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final String type;
    public final Media media;

    public AppLovinRewardListener(SuggestionAdapter.SuggestionViewHolder owner, String mediaType, Media media) {
        this.owner = owner;
        this.type = mediaType;
        this.media = media;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {}

    @Override
    public void onRewardedVideoStarted(final MaxAd ad) {}

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
        // A type code outside these four selects nothing, but the reload below still runs.
        if ("0".equals(this.type)) {
            owner.selectMovieSource(this.media);
        } else if ("1".equals(this.type)) {
            owner.selectAnimeSource(this.media);
        } else if ("2".equals(this.type)) {
            owner.selectSerieSource(this.media);
        } else if ("streaming".equals(this.type)) {
            owner.selectStreamSource(this.media);
        }

        // The reload goes to the adapter-wide ad rather than the MaxAd passed in, so every row's
        // listener drives the same ad object.
        owner.adapter.applovinRewardedAd.loadAd();
    }
}
