/*
 * Vungle play callback that ignores every event: start, both forms of end, click, reward, leaving
 * the app, errors, creative id and view. Playing an ad with it therefore has no effect on the app.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayAdCallback implements PlayAdCallback
{
    /**
     * The activity argument is not kept.
     */
    public VunglePlayAdCallback(final MovieDetailsActivity activity)
    {
    }


    @Override
    public void onAdStart(final String placementId)
    {
    }


    @Override
    public void onAdEnd(final String placementId, final boolean completed, final boolean isCTAClicked)
    {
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
