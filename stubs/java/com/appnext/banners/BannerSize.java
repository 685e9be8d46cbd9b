// Stand-in for com.appnext.banners.BannerSize (Appnext SDK, not served).
package com.appnext.banners;

/**
 * The banner sizes.
 */
public enum BannerSize {
    BANNER,
}
