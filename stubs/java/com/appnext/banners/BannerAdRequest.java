// Stand-in for com.appnext.banners.BannerAdRequest (Appnext SDK, not served).
package com.appnext.banners;

/**
 * A request for a banner ad; it carries no targeting here.
 */
public class BannerAdRequest {
}
