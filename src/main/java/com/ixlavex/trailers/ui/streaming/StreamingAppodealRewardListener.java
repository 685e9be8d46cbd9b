/*
 * Appodeal rewarded-video callback for the streaming details screen. It keeps the screen and the
 * media chosen for playback, and starts that media's playback only when a rewarded video finishes.
 * Every other callback is empty, so a failed load, a failed show, a close, a click or expiry
 * starts nothing.
 */
package com.ixlavex.trailers.ui.streaming;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;

public class StreamingAppodealRewardListener implements RewardedVideoCallbacks {

  public final StreamingetailsActivity activity;
  public final Media media;

  public StreamingAppodealRewardListener(StreamingetailsActivity s, Media m) {
    this.activity = s;
    this.media = m;
  }

  @Override
  public void onRewardedVideoLoaded(boolean isPrecache) {}

  @Override
  public void onRewardedVideoFailedToLoad() {}

  @Override
  public void onRewardedVideoShown() {}

  @Override
  public void onRewardedVideoShowFailed() {}

  @Override
  public void onRewardedVideoFinished(double amount, String currency) {
    final int i = StreamingetailsActivity.ZERO_VALUE;
    final StreamingetailsActivity d = activity;

    d.startPlayback(media);
  }

  @Override
  public void onRewardedVideoClosed(boolean finished) {}

  @Override
  public void onRewardedVideoExpired() {}

  @Override
  public void onRewardedVideoClicked() {}
}
