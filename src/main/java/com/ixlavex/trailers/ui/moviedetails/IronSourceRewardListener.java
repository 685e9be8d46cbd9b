package com.ixlavex.trailers.ui.moviedetails;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class IronSourceRewardListener implements RewardedVideoListener
{
    public final MovieDetailsActivity activity;
    public final boolean rewarded;
    public final Media media;

    public IronSourceRewardListener(final MovieDetailsActivity activity, final boolean rewarded, final Media media)
    {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }

    /**
     * Acts on the reward event only; closing early or a show failure leaves the media untouched.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement p1) {
        if (this.rewarded)
        {
            activity.selectStream(this.media);
        }
        else
        {
            activity.showDownloadsDialog(this.media);
        }

        // Requests the next rewarded video after each reward so one is ready for the following
        // choice.
        IronSource.loadRewardedVideo();
    }


    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        // The rewarded video ad was clicked.

    }


    @Override
    public void onRewardedVideoAdClosed() {
        // The rewarded video ad was closed.
    }


    @Override
    public void onRewardedVideoAdEnded() {
        // The rewarded video ad ended.
    }


    @Override
    public void onRewardedVideoAdOpened() {
        // The rewarded video ad was opened.
    }


    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        // The rewarded video ad was failed to show.
    }


    @Override
    public void onRewardedVideoAdStarted() {
        // The rewarded video ad has started.
    }


    @Override
    public void onRewardedVideoAvailabilityChanged(final boolean p1)
    {
        // Availability change callback.
    }

}
