/*
 * An AdMob listener for the series details screen that keeps nothing from the activity it is given
 * and ignores every event, so a failed load changes nothing on screen.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdMobFailureListener extends AdListener {
    public AdMobFailureListener(SerieDetailsActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }
}
