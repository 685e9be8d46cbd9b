/*
 * Shows the helper's StartApp ad as soon as one is received. When receiving fails, it shows an ad
 * error dialog through DialogHelper, using the ad helper's context.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.util.DialogHelper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    private final EpisodeAdapter.AnimeDetailsActions owner;

    public StartAppAdListener(EpisodeAdapter.AnimeDetailsActions owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        owner.adHelper.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showAdError(owner.adHelper.context);
    }
}
