/*
 * Facebook Audience Network ad listener whose callbacks all do nothing. Errors, loads, clicks and
 * logged impressions are ignored.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookAdListener implements AdListener
{
    /**
     * The activity argument is not kept.
     */
    public FacebookAdListener(final MovieDetailsActivity activity)
    {
    }


    @Override
    public void onError(final Ad ad, final AdError adError)
    {
    }


    @Override
    public void onAdLoaded(Ad ad)
    {
        // Ad loaded callback
    }


    @Override
    public void onAdClicked(Ad ad)
    {
        // Ad clicked callback
    }


    @Override
    public void onLoggingImpression(Ad ad)
    {
        // Ad impression logged callback
    }
}
