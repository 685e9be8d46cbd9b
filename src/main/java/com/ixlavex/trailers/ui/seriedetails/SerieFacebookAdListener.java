package com.ixlavex.trailers.ui.seriedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Every Facebook ad event is ignored, and the activity argument is not kept.
 */
public class SerieFacebookAdListener implements AdListener {
    public SerieFacebookAdListener(SerieDetailsActivity activity) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }
}
