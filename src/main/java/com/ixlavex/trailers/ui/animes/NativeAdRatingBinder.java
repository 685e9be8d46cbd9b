/*
 * Puts the native ad's star rating into the rating bar and applies visibility to adView's
 * registered star-rating view; getStarRating must be non-null or floatValue throws.
 */
package com.ixlavex.trailers.ui.animes;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdRatingBinder {
    public static void bindRating(NativeAd ad, RatingBar view, NativeAdView adView, int visibility) {
        float rating = ad.getStarRating().floatValue();
        view.setRating(rating);
        adView.getStarRatingView().setVisibility(visibility);
    }
}
