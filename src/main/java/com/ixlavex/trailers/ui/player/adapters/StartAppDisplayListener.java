/*
 * Starts playback of the captured media through MediaAdapter.startPlayback as soon as the StartApp
 * ad reports it is displayed, not when it is hidden. The hidden, clicked and not-displayed events
 * do nothing, so an ad that fails to display starts nothing.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {
    public final MediaAdapter presenter;
    public final Media media;

    public StartAppDisplayListener(MediaAdapter presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        MediaAdapter.startPlayback(presenter, media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
