/*
 * Full-screen callback for a rewarded ad that clears the adapter's shared rewardedAd slot once the
 * ad is dismissed or fails to show. After a dismissal it also starts loading a replacement, which
 * RewardedAdLoadListener stores back in the slot when the load succeeds.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.paypal.pyplcheckout.utils.AdRequestFactory;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;

public class RewardedAdCallback extends FullScreenContentCallback {
    public final WatchHistoryViewHolder viewHolder;

    public RewardedAdCallback(WatchHistoryViewHolder owner) {
        viewHolder = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        viewHolder.adapter.rewardedAd = null;
        // The new ad uses the rewarded unit id from the current settings; the slot stays null
        // until the load callback fills it.
        AdRequest adRequest = AdRequestFactory.createAdRequest();
        RewardedAd ad = new RewardedAd(viewHolder.adapter.context, viewHolder.adapter.settings.getSettings().getAdmobRewardedUnitId());
        ad.loadAd(adRequest, new RewardedAdLoadListener(viewHolder, ad));
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        viewHolder.adapter.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
