/*
 * Receives Vungle ad-load results. The constructor keeps no reference to the activity it is given,
 * and onAdLoad and onError both return without acting.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

    public class VungleLoadCallback implements LoadAdCallback
    {




        public VungleLoadCallback(IxvaRiaMainPlayer ixvaRiaMainPlayer) {

        }

        @Override
        public void onAdLoad(String id) {

        }

        @Override
        public void onError(String id, VungleException exception) {
        }
    }
