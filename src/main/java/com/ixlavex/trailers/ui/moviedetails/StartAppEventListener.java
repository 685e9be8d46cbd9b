/*
 * Shows a StartApp ad as soon as one is received, through the activity's startAppAd field. A
 * failed receive does nothing, so no ad appears and nothing here tries again.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppEventListener implements AdEventListener {
    
    public final MovieDetailsActivity activity;
    
    public StartAppEventListener(final MovieDetailsActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onReceiveAd(Ad ad) {
        activity.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {

    }
}
