// Stand-in for com.unity3d.services.banners.UnityBannerSize (Unity Ads 4, not served).
package com.unity3d.services.banners;

/**
 * A banner's width and height in dp.
 */
public class UnityBannerSize {

    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
