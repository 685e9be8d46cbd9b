/*
 * Playback trigger shared by StartApp video ads and AdMob rewarded ads on the streaming details
 * screen. A completed StartApp video and an earned AdMob reward both start playback of the stored
 * media.
 */
package com.ixlavex.trailers.ui.streaming;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

@SuppressWarnings("ALL")
public final class StreamingRewardListener
    implements VideoListener, OnUserEarnedRewardListener {
  public final StreamingetailsActivity activity;
  public final Media media;

  /**
   * The int argument is neither stored nor read.
   */
  public StreamingRewardListener(StreamingetailsActivity activity, Media media, int ignored) {
    this.activity = activity;
    this.media = media;
  }

  @Override
  public void onUserEarnedReward(RewardItem rewardItem) {
    final int i = StreamingetailsActivity.ZERO_VALUE;
    final StreamingetailsActivity d = activity;
    d.startPlayback(media);
  }

  @Override
  public void onVideoCompleted() {
    final int i = StreamingetailsActivity.ZERO_VALUE;
    final StreamingetailsActivity d = activity;
    d.startPlayback(media);
  }
}
