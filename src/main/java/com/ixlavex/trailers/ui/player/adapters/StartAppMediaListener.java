/*
 * Starts playback of the stored media on LiveTvAdapter as soon as a StartApp ad is displayed, not
 * when it is hidden. The hidden, clicked and not-displayed handlers are empty, so if the ad never
 * shows, this listener never plays the media.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppMediaListener implements AdDisplayListener {

    public final LiveTvAdapter owner;
    public final Media media;

    public StartAppMediaListener(LiveTvAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {

        LiveTvAdapter.playMedia(owner, media);


    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
