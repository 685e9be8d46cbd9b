/*
 * Interstitial listener that shows the ad as soon as it loads and resumes the watch-history entry
 * once the ad is dismissed. It keeps the view holder, the ad instance it must show and the History
 * to play.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;

public class FacebookAdListener implements InterstitialAdListener {
    public final WatchHistoryViewHolder viewHolder;
    public final InterstitialAd interstitialAd;
    public final History history;

    public FacebookAdListener(WatchHistoryViewHolder owner, InterstitialAd interstitialAd, History history) {
        viewHolder = owner;
        this.interstitialAd = interstitialAd;
        this.history = history;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        viewHolder.playHistory(history);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The ad stored at construction is shown, not the Ad passed to this callback.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
