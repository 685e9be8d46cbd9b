/*
 * Vungle play callback tied to one player activity, the HomeResponse of episodes to continue with,
 * and a step index. Only the single-argument onAdEnd acts, passing both stored values to the
 * activity's next-episode method chosen by the controller's source type. Every other callback,
 * including the three-argument onAdEnd and onError, returns without acting.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Plays the next episode when the Vungle ad ends
 */
    public class VungleAdCallback implements PlayAdCallback
    {

        public final IxvaRiaMainPlayer player;
        public final HomeResponse ad;
        public final int stepIndex;

        public VungleAdCallback(IxvaRiaMainPlayer ixvaRiaMainPlayer, HomeResponse nextAd, int resultStepIndex) {
            this.player=ixvaRiaMainPlayer;
            this.ad=nextAd;
            this.stepIndex = resultStepIndex;
        }

        @Override
        public void creativeId(String creativeId) {
        }

        @Override
        public void onAdStart(String id) {
        }

        @Override
        public void onAdEnd(String id) {

            // Exactly "1" selects playNextEpisodeFromSource and any other source type selects
            // playNextEpisode, the same choice InterstitialCallback makes when its ad closes.
            if (((PlayerBindings) player.getPlayerController()).getSourceType().equals("1")) {
                player.playNextEpisodeFromSource(ad, stepIndex);
            } else {
                player.playNextEpisode(ad, stepIndex);
            }

        }

        @Override
        public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

        }

        @Override
        public void onAdClick(String id) {

        }

        @Override
        public void onAdLeftApplication(String id) {

        }

        @Override
        public void onAdRewarded(String id) {

        }

        @Override
        public void onAdViewed(String id) {

        }

        @Override
        public void onError(String id, VungleException exception) {
        }
    }
