/*
 * Hides the activity's download container, which holds the native ad view, when an ad fails to
 * load; this is the only callback it overrides.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdLoadFailureListener extends AdListener {

    public final MovieDetailsActivity activity;

    public AdLoadFailureListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int loadAdError) {
        activity.binding.download.setVisibility(View.GONE);
    }

}
