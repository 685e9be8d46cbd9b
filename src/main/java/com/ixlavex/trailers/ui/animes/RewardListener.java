/*
 * Listens for rewards from two ad SDKs, the Google Mobile Ads rewarded callback and a StartApp
 * video listener. Either earning the reward or completing the video makes the activity load the
 * episode source for the History and Media captured at construction.
 */
package com.ixlavex.trailers.ui.animes;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class RewardListener implements OnUserEarnedRewardListener,
        VideoListener {

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem's type and amount are not read; the reward event alone triggers the load.
        activity.loadEpisodeSource(history, media);

    }

    @Override
    public void onVideoCompleted() {
        activity.loadEpisodeSource(history, media);

    }

    public RewardListener(AnimeDetailsActivity activity, History history, Media media, int episodeCode) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    public final Media media;

    public final History history;

    public final AnimeDetailsActivity activity;
}
