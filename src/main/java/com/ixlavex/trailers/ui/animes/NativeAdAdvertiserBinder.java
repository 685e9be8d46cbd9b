/*
 * Puts the native ad's advertiser text into view and applies visibility to the advertiser view
 * registered on adView.
 */
package com.ixlavex.trailers.ui.animes;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdAdvertiserBinder {
    public static void bindAdvertiser(NativeAd ad, TextView view, NativeAdView adView, int visibility) {
        String advertiser = ad.getAdvertiser();
        view.setText(advertiser);
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
