/*
 * Plays a history entry once an ad has been watched. It serves both an AdMob rewarded ad, on the
 * earned reward, and a StartApp video, on completion. Both events lead to the same
 * activity.playFromHistory call with the history and media fixed at construction. The last
 * constructor argument is not stored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class RewardCompletionListener implements OnUserEarnedRewardListener, VideoListener {
    public final History history;
    public final Media media;

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem's type and amount are not read; earning any reward is enough.
        activity.playFromHistory(history, media);
    }

    @Override
    public void onVideoCompleted() {
        activity.playFromHistory(history, media);
    }

    public RewardCompletionListener(SerieDetailsActivity activity, History history, Media media, int unusedFlag) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    public final SerieDetailsActivity activity;
}
