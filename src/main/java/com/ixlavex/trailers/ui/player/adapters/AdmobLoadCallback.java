/*
 * Carries an episode row's holder, context, episode and position from an interstitial load request
 * to its result. On load it stores the ad on the holder's outer adapter and shows it over the
 * player activity. It then attaches an AdmobFullScreenCallback, which plays the episode once the
 * ad is dismissed. On failure it only clears the stored ad.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

public class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final Episode episode;
    public final int position;
    /**
     * All four fields are read back by AdmobFullScreenCallback after dismissal to call
     * playEpisode.
     */
    public final PlayerEpisodesAdapter.EpisodeViewHolder listener;

    public AdmobLoadCallback(PlayerEpisodesAdapter.EpisodeViewHolder listener, Context context, Episode episode, int position) {
        this.listener = listener;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {

        InterstitialAd ad = interstitialAd;
        listener.outer.interstitialAd = (ad);
        // Showing needs the hosting activity, so context must be IxvaRiaMainPlayer.
        ad.show((IxvaRiaMainPlayer) context);
        // The callback gets this object, so it reaches the listener, episode, position and context
        // later.
        ad.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
        // A failed load plays nothing; only the stored reference is reset.
        listener.outer.interstitialAd = (null);
    }
}
