/*
 * Ad listener for the episode adapter: a received ad is shown at once through the adapter's
 * startAppAd, and a failed receive opens the ad-failed dialog on the adapter's activity.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.util.DialogHelper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    public final EpisodeAdapter.SerieDetailsActions owner;

    public StartAppAdListener(EpisodeAdapter.SerieDetailsActions owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        owner.getAdapter().startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showAdFailedDialog(owner.getAdapter().activity);
    }
}
