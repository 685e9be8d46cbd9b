/*
 * AdMob listener that ignores the activity it is given and does nothing when an ad fails.
 */
package com.ixlavex.trailers.ui.animes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class NoOpAdListener extends AdListener {
    public NoOpAdListener(AnimeDetailsActivity animeDetailsActivity) {

    }

    @Override
    public void onAdFailedToLoad(int loadAdError) {
    }
}
