/*
 * Passes the result of a Unity Ads show back to the player for one episode. When a show completes,
 * the stored season and episode index are handed to the player, and the media type decides which
 * player method gets them. The click, start and failure callbacks are empty, so a failed show
 * makes no call into the player.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.model.Season;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class AdShowCompletionListener implements IUnityAdsShowListener {
    public final IxvaRiaMainPlayer player;
    public final int episodeIndex;
    public final Season season;

    public AdShowCompletionListener(IxvaRiaMainPlayer ixvaRiaMainPlayer, Season season2, int i2) {
        this.player = ixvaRiaMainPlayer;
        this.season = season2;
        this.episodeIndex = i2;
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state argument is never read. Only a media type of exactly "1" calls
        // onAdWatched; every other value calls onAdSkipped.
        if (((PlayerBindings) this.player.getBindings()).getMediaType().equals("1")) {
            this.player.onAdWatched(this.season, this.episodeIndex);
        } else {
            this.player.onAdSkipped(this.season, this.episodeIndex);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public void onUnityAdsShowStart(String str) {
    }
}
