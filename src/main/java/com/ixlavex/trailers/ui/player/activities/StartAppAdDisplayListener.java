/*
 * StartApp ad listener that starts playback of its media as soon as the ad is displayed; hidden,
 * clicked and not-displayed events take no action.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAdDisplayListener implements AdDisplayListener {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public StartAppAdDisplayListener(IxvaRiaMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback begins when the ad appears, not when it is hidden.
        player.playMedia(media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
