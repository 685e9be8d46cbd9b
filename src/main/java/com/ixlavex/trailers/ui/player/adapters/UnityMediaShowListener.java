/*
 * Plays the stored media through LiveTvAdapter once a Unity ad finishes showing, whatever
 * completion state it reports, skipped or completed. The show failure, start and click handlers
 * are empty, so a failed show does not start playback here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityMediaShowListener implements IUnityAdsShowListener {

    public final LiveTvAdapter owner;
    public final Media media;

    public UnityMediaShowListener(LiveTvAdapter owner, Media media) {
        this.owner = owner;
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
        LiveTvAdapter.playMedia(owner, media);

    }
}
