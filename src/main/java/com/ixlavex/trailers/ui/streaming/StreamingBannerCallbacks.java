/*
 * Appodeal banner callbacks for StreamingetailsActivity. Only a successful load has an effect,
 * making the banner view visible; every other event is ignored.
 */
package com.ixlavex.trailers.ui.streaming;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;

public class StreamingBannerCallbacks implements BannerCallbacks {

    public final StreamingetailsActivity activity;

    public StreamingBannerCallbacks(StreamingetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        // Runs on every load, precached or not, since neither height nor isPrecache is checked.
        activity.binding.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {

    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {

    }
}
