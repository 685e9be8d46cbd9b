/*
 * Implements the AppLovin MAX ad-view listener with every callback left empty. Banner load,
 * display, expand, collapse, click and failure events therefore have no effect on the app.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Ad listener
 */
public class BannerAdListener implements MaxAdViewAdListener
{


    /**
     * The activity argument is accepted but not stored, so this listener holds no reference to
     * MovieDetailsActivity.
     */
    public BannerAdListener(final MovieDetailsActivity activity)
    {
    }


    @Override
    public void onAdExpanded(final MaxAd maxAd)
    {
    }


    @Override
    public void onAdCollapsed(final MaxAd maxAd)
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
    }


    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
    }


    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
    }

}
