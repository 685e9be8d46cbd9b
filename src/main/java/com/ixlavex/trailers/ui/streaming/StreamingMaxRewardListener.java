/*
 * AppLovin MAX rewarded-ad listener for the streaming details screen. It keeps the screen and the
 * chosen media. When a rewarded video completes, it requests the next rewarded ad and starts
 * playback; every other callback, including onUserRewarded, is empty.
 */
package com.ixlavex.trailers.ui.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class StreamingMaxRewardListener implements MaxRewardedAdListener {

  public final StreamingetailsActivity activity;
  public final Media media;

  public StreamingMaxRewardListener(StreamingetailsActivity s, Media m) {
    this.activity = s;
    this.media = m;
  }

  @Override
  public void onRewardedVideoCompleted(MaxAd ad) {
    // The next rewarded ad is requested before playback starts, so the screen's rewarded ad object
    // is loading again for later use.
    activity.appLovinRewardedAd.loadAd();
    activity.startPlayback(media);
  }

  @Override
  public void onUserRewarded(MaxAd ad, MaxReward reward) {}

  @Override
  public void onRewardedVideoStarted(MaxAd ad) {}

  @Override
  public void onAdLoaded(MaxAd ad) {}

  @Override
  public void onAdDisplayed(MaxAd ad) {}

  @Override
  public void onAdHidden(MaxAd ad) {}

  @Override
  public void onAdClicked(MaxAd ad) {}

  @Override
  public void onAdLoadFailed(String adUnitId, MaxError error) {}

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
