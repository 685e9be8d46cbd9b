/*
 * Vungle load callback for the movie details screen. Both handlers do nothing, and the constructor
 * does not store the activity passed to it.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {
    public VungleLoadCallback(MovieDetailsActivity activity){
        
    }
    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
