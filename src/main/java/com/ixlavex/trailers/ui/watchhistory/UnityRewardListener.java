/*
 * Show listener that plays the stored watch-history entry once an ad finishes showing, by passing
 * its History to the view holder's playHistory. Start, click and failure events do nothing.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityRewardListener implements IUnityAdsShowListener {
    public final WatchHistoryViewHolder viewHolder;
    public final History history;

    public UnityRewardListener(WatchHistoryViewHolder owner, History history) {
        viewHolder = owner;
        this.history = history;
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
        viewHolder.playHistory(history);
    }

}
