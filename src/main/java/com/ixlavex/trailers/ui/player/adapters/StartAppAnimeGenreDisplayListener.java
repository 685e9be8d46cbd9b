/*
 * StartApp display listener for a media row; playback of the held media begins through the row
 * holder as soon as the ad appears.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAnimeGenreDisplayListener implements AdDisplayListener {
    public final MediaPagingAdapter.MediaViewHolder listener;
    public final Media media;

    public StartAppAnimeGenreDisplayListener(MediaPagingAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.listener = mediaViewHolder;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // No other callback calls playEpisode, so an ad that is not displayed leaves the media
        // unplayed.
        listener.playEpisode(media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
