package com.ixlavex.trailers.ui.player.adapters;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

/**
 * Shows the interstitial as soon as it loads. Playback does not start from this callback.
 */
public class AdMobInterstitialLoadCallback extends
        InterstitialAdLoadCallback {
    public final MediaAdapter presenter;
    public final Media media;

    public AdMobInterstitialLoadCallback(MediaAdapter presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd adMobInterstitial) {

        // The ad is kept on the adapter so the full-screen callback can reach it. The adapter
        // context must be an IxvaRiaMainPlayer or the cast throws.
        presenter.adMobInterstitial = adMobInterstitial;
        //Show the loaded interstitial
        presenter.adMobInterstitial.show(((IxvaRiaMainPlayer) presenter.context));
        presenter.adMobInterstitial.setFullScreenContentCallback(new HostAdFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cleared on failure so no earlier ad stays on the adapter.
        presenter.adMobInterstitial = null;

    }
}
