/*
 * Handles an AppLovin MAX rewarded ad for MovieDetailsActivity. When the rewarded video completes,
 * the pending action for the captured media runs and the activity's rewarded ad starts loading
 * again. Only completion is acted on; other events, including the reward callback and load or
 * display failures, are ignored.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class MaxRewardedAdCallback implements MaxRewardedAdListener
{
    public final MovieDetailsActivity activity;
    /**
     * When true, the media goes to stream selection after the video; when false, it goes to the
     * downloads dialog.
     */
    public final boolean rewarded;

    public final Media media;


    public MaxRewardedAdCallback(final MovieDetailsActivity activity, final boolean rewarded, final Media media)
    {
        this.activity = activity;
        this.rewarded = rewarded;

        this.media = media;
    }


    @Override
    public void onRewardedVideoCompleted(final MaxAd maxAd)
    {
        if (this.rewarded)
        {
            this.activity.selectStream(this.media);
        }
        else
        {
            this.activity.showDownloadsDialog(this.media);
        }

        // Pre-load the next ad
        this.activity.maxRewardedAd.loadAd();
    }


    @Override
    public void onRewardedVideoStarted(final MaxAd maxAd)
    {
    }


    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward)
    {
    }


    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
    }


    @Override
    public void onAdDisplayed(final MaxAd maxAd)
    {
    }


    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
    }


    @Override
    public void onAdClicked(final MaxAd maxAd)
    {
        // Rewarded ad clicked
    }


    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Rewarded ad failed to load
    }


    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Rewarded ad failed to display
    }

}
