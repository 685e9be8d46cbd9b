/*
 * Implements Vungle's LoadAdCallback. The constructor keeps nothing from its holder argument, and
 * neither a load nor an error runs any code here.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VideoAdLoadCallback implements LoadAdCallback {

    public VideoAdLoadCallback(MediaDetailsFragment.MediaActionListener holder) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {

    }
}
