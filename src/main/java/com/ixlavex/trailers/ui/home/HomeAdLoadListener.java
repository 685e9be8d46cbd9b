package com.ixlavex.trailers.ui.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

/** AdMob AdListener used by HomeFragment; load failures are ignored. */
public class HomeAdLoadListener extends AdListener {

    /**
     * The fragment argument is not kept. Every other AdListener callback keeps its default
     * behaviour.
     */
    public HomeAdLoadListener(HomeFragment homeFragment) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
