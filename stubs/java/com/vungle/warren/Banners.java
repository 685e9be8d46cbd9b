// Stand-in for com.vungle.warren.Banners (Vungle SDK 6, not served).
package com.vungle.warren;

import android.content.Context;

/**
 * Gives banners: always ready, each an empty view.
 */
public final class Banners {

    private Banners() {
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return true;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return new VungleBanner(applicationContext(), placementId, callback);
    }

    // The SDK keeps the application's context itself; callers pass none.
    static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
