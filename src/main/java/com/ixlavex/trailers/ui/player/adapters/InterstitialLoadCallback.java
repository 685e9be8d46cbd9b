package com.ixlavex.trailers.ui.player.adapters;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

/**
 * Stores and shows the loaded {@link InterstitialAd} in a
 * {@link SeriesMediaPagingAdapter}, or clears it when loading fails.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SeriesMediaPagingAdapter owner;
    public final Media media;

    public InterstitialLoadCallback(SeriesMediaPagingAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        // Clearing the field keeps a failed load from leaving an earlier ad stored.
        owner.adMobInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored so AdFullScreenCallback can clear it again on dismissal.
        owner.adMobInterstitial = interstitialAd;
        // owner.context must be an IxvaRiaMainPlayer, or the cast throws ClassCastException.
        interstitialAd.show((IxvaRiaMainPlayer) owner.context);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
