package com.ixlavex.trailers.ui.moviedetails;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class IronSourceRewardListener implements LevelPlayRewardedVideoListener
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
    public void onAdRewarded(Placement p1, AdInfo adInfo) {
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
    public void onAdClicked(Placement placement, AdInfo adInfo) {
        // The rewarded video ad was clicked.

    }


    @Override
    public void onAdClosed(AdInfo adInfo) {
        // The rewarded video ad was closed.
    }


    @Override
    public void onAdUnavailable() {
        // No rewarded video ad is available.
    }


    @Override
    public void onAdOpened(AdInfo adInfo) {
        // The rewarded video ad was opened.
    }


    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // The rewarded video ad was failed to show.
    }


    @Override
    public void onAdAvailable(final AdInfo p1)
    {
        // Availability change callback.
    }

}
