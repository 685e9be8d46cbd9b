/*
 * Unity Ads show listener for the movie details screen that acts only when an ad finishes showing.
 * On completion it uses the stored flag to open stream selection or the downloads dialog for the
 * stored media. Show failures, starts and clicks are ignored.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class MovieDetailsUnityRewardCallback implements IUnityAdsShowListener {

    public final boolean showAdOnReward;
    public final MovieDetailsActivity activity;
    public final Media media;

    public MovieDetailsUnityRewardCallback(final MovieDetailsActivity activity, final boolean showAdOnReward, final Media media){
        this.activity = activity;
        this.showAdOnReward = showAdOnReward;
        this.media = media;

    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad leads on just as a completed one
        // does.
        if (showAdOnReward) {
            activity.selectStream(media);
        } else {
            activity.showDownloadsDialog(media);
        }

    }
}
