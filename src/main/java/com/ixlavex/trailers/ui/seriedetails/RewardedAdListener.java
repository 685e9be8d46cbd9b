/*
 * Rewarded ad listener that resumes the captured history entry when the rewarded video completes,
 * then starts loading the activity's next ad through maxRewardedAd. Every other event is ignored,
 * including load and display failures and onUserRewarded, so playback here depends only on the
 * video-completed event.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedAdListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override public void onRewardedVideoCompleted(MaxAd ad) {
        this.activity.playFromHistory(history, media);
        // The shared maxRewardedAd instance is reloaded right after playback is requested, so
        // another ad is being fetched for the next gated play.
        this.activity.maxRewardedAd.loadAd();
    }
    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) {}
    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onRewardedVideoStarted(MaxAd ad) {}
    @Override public void onUserRewarded(MaxAd ad, MaxReward reward) {}
}
