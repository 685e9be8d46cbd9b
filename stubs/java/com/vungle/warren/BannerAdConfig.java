// Stand-in for com.vungle.warren.BannerAdConfig (Vungle SDK 6, not served).
package com.vungle.warren;

/**
 * Settings for a banner ad.
 */
public class BannerAdConfig extends AdConfig {
}
