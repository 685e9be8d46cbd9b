/*
 * Full-screen callback for the Google rewarded ad of the series-episode list. It clears the
 * adapter's shared rewardedAd when the ad fails to show or is dismissed, so a used ad is not shown
 * again. Only a dismissal also asks the holder to load the next ad.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class LatestEpisodeRewardedAdCloseCallback extends FullScreenContentCallback {
   public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder owner;

   public LatestEpisodeRewardedAdCloseCallback(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      super.onAdFailedToShowFullScreenContent(adError);
      // No reload is started here, so after a failed show the field stays null until
      // loadRewardedAd is called again.
      owner.adapter.rewardedAd = null;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // Clearing the field must happen before loadRewardedAd, because that method only sends a
      // request while rewardedAd is null.
      owner.adapter.rewardedAd = null;
      // Load the next ad once this one is closed
      owner.loadRewardedAd();
   }

   @Override
   public void onAdShowedFullScreenContent() {

   }
}
