/*
 * IronSource rewarded-video listener for the streaming details screen. It keeps the screen and the
 * chosen media and starts that media's playback only when the user is rewarded. Availability
 * changes, opening, closing, start, end, show failures and clicks are all left empty, so a video
 * that fails or closes without a reward starts nothing.
 */
package com.ixlavex.trailers.ui.streaming;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class StreamingIronSourceRewardListener implements RewardedVideoListener {

  public final StreamingetailsActivity activity;
  public final Media media;

  public StreamingIronSourceRewardListener(StreamingetailsActivity s, Media m) {
    this.activity = s;
    this.media = m;
  }

  @Override
  public void onRewardedVideoAvailabilityChanged(boolean available) {}

  @Override
  public void onRewardedVideoAdOpened() {}

  @Override
  public void onRewardedVideoAdClosed() {}

  @Override
  public void onRewardedVideoAdStarted() {}

  @Override
  public void onRewardedVideoAdEnded() {}

  @Override
  public void onRewardedVideoAdRewarded(Placement placement) {
    final int i = StreamingetailsActivity.ZERO_VALUE;
    final StreamingetailsActivity d = activity;

    d.startPlayback(media);
  }

  @Override
  public void onRewardedVideoAdShowFailed(IronSourceError error) {}

  @Override
  public void onRewardedVideoAdClicked(Placement placement) {}
}
