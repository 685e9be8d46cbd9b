// Stand-in for com.vungle.warren.AdConfig (Vungle SDK 6, not served).
package com.vungle.warren;

/**
 * Play settings for an ad; here only its size.
 */
public class AdConfig {

    private AdSize adSize = AdSize.VUNGLE_DEFAULT;

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    /**
     * The ad sizes: full screen, or a banner format.
     */
    public enum AdSize {
        VUNGLE_DEFAULT,
        BANNER,
    }
}
