package com.ixlavex.trailers.ui.animes;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shared NativeAdView view-binding helper: callers pass the resolved ids,
 * and this helper does the wiring.
 */
public final class NativeAdViews {

    /**
     * Bind the four child views onto the given NativeAdView.
     *
     * @param ad         the NativeAdView being populated
     * @param mediaView  the MediaView child
     * @param headlineId id of the headline view
     * @param bodyId     id of the body view
     * @param ctaId      id of the call-to-action view
     */
    public static void bindViews(NativeAdView ad, MediaView mediaView,
                          int headlineId, int bodyId, int ctaId) {
        // Each id is looked up under ad itself, so the headline, body and call-to-action views
        // must be its descendants. An id not found there binds null.
        ad.setMediaView(mediaView);
        ad.setHeadlineView(ad.findViewById(headlineId));
        ad.setBodyView(ad.findViewById(bodyId));
        ad.setCallToActionView(ad.findViewById(ctaId));
    }
}
