package com.ixlavex.trailers.ui.streaming;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

/**
 * AdMob banner listener for {@link StreamingetailsActivity}. Load failures
 * are ignored.
 */
@SuppressWarnings("ALL")
public class StreamingAdMobListener extends AdListener {

    /**
     * The activity argument is not stored. Only load failures are overridden, and they do nothing.
     */
    public StreamingAdMobListener(StreamingetailsActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int adError) {

    }
}
