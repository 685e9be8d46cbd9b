package com.ixlavex.trailers.ui.home.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of a latest-episode row's AdMob rewarded ad: the spent ad is dropped when
 * it fails to show, and dropped and replaced by a newly loaded one when it is dismissed.
 */
public class EpisodeFullScreenCallback extends FullScreenContentCallback {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;

    public EpisodeFullScreenCallback(LatestEpisodesAdapter.LatestEpisodesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        holder.this$0.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.this$0.rewardedAd = null;
        holder.loadRewardedAd();
    }
}
