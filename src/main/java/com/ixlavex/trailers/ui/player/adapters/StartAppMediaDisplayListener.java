/*
 * Plays the captured media through the paging adapter's playMedia as soon as the StartApp ad
 * reports it is displayed, rather than when it is hidden. The hidden, clicked and not-displayed
 * events are empty, so an ad that is not displayed never leads to playback here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppMediaDisplayListener implements AdDisplayListener {
    public final SeriesMediaPagingAdapter presenter;
    public final Media media;

    public StartAppMediaDisplayListener(SeriesMediaPagingAdapter presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        presenter.playMedia(media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
