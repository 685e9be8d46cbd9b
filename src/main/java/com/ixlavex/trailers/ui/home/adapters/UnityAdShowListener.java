/*
 * Acts only when a Unity ad finishes showing: it then opens the media through the listener method
 * chosen by adType, while a failed show, a start or a click does nothing, so the media is not
 * opened on those paths.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

/** Opens the media matching the ad type once a Unity ad has been shown. */
public class UnityAdShowListener implements IUnityAdsShowListener {

    public final MediaDetailsFragment.MediaActionListener listener;
    public final String adType;
    public final Media media;

    public UnityAdShowListener(MediaDetailsFragment.MediaActionListener listener, String adType, Media media) {
        this.listener = listener;
        this.adType = adType;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId,
                                      UnityAds.UnityAdsShowError error,
                                      String message) {}

    @Override
    public void onUnityAdsShowStart(String placementId) {}

    @Override
    public void onUnityAdsShowClick(String placementId) {}

    /**
     * state is not checked, so a skipped ad opens the media exactly as a completed one does.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId,
                                       UnityAds.UnityAdsShowCompletionState state) {
        // A null adType throws NullPointerException here; a string outside the four cases, e.g.
        // "tv", throws IllegalStateException, and matching is case-sensitive, so "Movie" throws as
        // well.
        switch (Objects.requireNonNull(adType)) {
            case "movie":
                listener.openMovie(media);
                break;
            case "serie":
                listener.openSerie(media);
                break;
            case "anime":
                listener.openAnime(media);
                break;
            case "streaming":
                listener.openStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + adType);
        }
    }
}
