/*
 * Ad playback callback whose constructor ignores the activity it is given and whose methods all do
 * nothing. That covers both onAdEnd overloads, the reward and error callbacks, so passing it to a
 * play call produces no reaction to any ad event.
 */
package com.ixlavex.trailers.ui.animes;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class AnimeVunglePlayAdCallback implements PlayAdCallback {

    public AnimeVunglePlayAdCallback(AnimeDetailsActivity animeDetailsActivity) {
    }

    public void onAdEnd(String id) {
    }

    public void onAdStart(String id) {
    }

    public void onAdEnd(String id, boolean z, boolean z2) {
    }

    public void onAdViewed(String id) {
    }

    public void onAdClick(String id) {
    }

    public void onAdRewarded(String id) {
    }

    public void onAdLeftApplication(String id) {
    }

    public void creativeId(String id) {
    }

    public void onError(String id, VungleException vungleException) {
    }
}
