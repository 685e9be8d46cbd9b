/*
 * After a Vungle ad ends, carries on the user's action on MovieDetailsActivity for the captured
 * media, then requests the next ad for the placement id in the activity's settings. The
 * three-argument onAdEnd is the only event acted on; the one-argument form and all other events
 * are ignored.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.ixlavex.trailers.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleRewardCallback implements PlayAdCallback
{

    public final MovieDetailsActivity activity;
    public final boolean rewarded;

    public final Media media;


    public VungleRewardCallback(final MovieDetailsActivity activity, final boolean rewarded, final Media media)
    {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }


    @Override
    public void onAdStart(String s)
    {

    }


    @Override
    public void onAdEnd(final String placementId, final boolean completed, final boolean isCTAClicked)
    {
        // Runs whether or not the ad completed or its call to action was clicked, because neither
        // flag is read. When rewarded is true the media goes to stream selection, and when false
        // it goes to the downloads dialog.
        if (this.rewarded)
        {
            activity.selectStream(this.media);
        }
        else
        {
            activity.showDownloadsDialog(this.media);
        }

        // Pre-load the next ad
        Vungle.loadAd(activity.settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback()
        {
            @Override
            public void onAdLoad(final String id)
            {
            }


            @Override
            public void onError(final String id, final VungleException exception)
            {
            }
        });
    }


    @Override
    public void onAdEnd(final String placementId)
    {
    }


    @Override
    public void onAdClick(final String placementId)
    {
    }


    @Override
    public void onAdRewarded(final String placementId)
    {
    }


    @Override
    public void onAdLeftApplication(final String placementId)
    {
    }


    @Override
    public void onError(final String placementId, final VungleException exception)
    {
    }


    @Override
    public void creativeId(final String creativeId)
    {
    }


    @Override
    public void onAdViewed(final String placementId)
    {
    }

}
