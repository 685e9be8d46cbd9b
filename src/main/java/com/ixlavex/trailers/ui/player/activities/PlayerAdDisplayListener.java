/*
 * Starts a chosen episode of a season as soon as an ad is shown, using the season data and episode
 * position given at construction.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class PlayerAdDisplayListener implements AdDisplayListener {

    public final IxvaRiaMainPlayer player;
    public final HomeResponse season;
    public final int position;

    public PlayerAdDisplayListener(IxvaRiaMainPlayer player, HomeResponse season, int position) {
        this.player = player;
        this.season = season;
        this.position = position;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // An episode type of "1" takes the typed playback path, and any other value uses the plain
        // one. Hidden, clicked or not-displayed ads start nothing from here.
        if (((PlayerBindings) player.getPlayerController()).getEpisodeType().equals("1")) {
            player.playTypedEpisode(season, position);
        } else {
            player.playEpisode(season, position);
        }

    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
