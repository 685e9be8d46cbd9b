/*
 * Looks up four child views of the native ad view by the given resource ids and registers them as
 * its icon, price, star-rating and store views; the registered star-rating view is the one
 * NativeAdRatingBinder sets visibility on.
 */
package com.ixlavex.trailers.ui.animes;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewsBinder {
    public static void bindViews(NativeAdView adView, int iconView, int priceView, int ratingView, int storeView) {
        adView.setIconView(adView.findViewById(iconView));
        adView.setPriceView(adView.findViewById(priceView));
        adView.setStarRatingView(adView.findViewById(ratingView));
        adView.setStoreView(adView.findViewById(storeView));
    }
}
