/*
 * Reacts to the full-screen events of an AdMob rewarded ad for one suggestion row. The adapter
 * holds one shared rewarded-ad slot: it is cleared when the ad is dismissed or fails to show, and
 * after a dismissal the holder loads a new ad.
 */
package com.ixlavex.trailers.ui.search;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final SuggestionAdapter.SuggestionViewHolder owner;

    public AdMobFullScreenCallback(SuggestionAdapter.SuggestionViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
      // The used ad is cleared before loadRewardedAd is called to fill the slot again.
      owner.adapter.admobRewardedAd = null;
        owner.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
       // No reload follows a show failure, so the slot stays null.
       owner.adapter.admobRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
