// Stand-in for com.unity3d.services.banners.BannerErrorInfo (Unity Ads 4, not served).
package com.unity3d.services.banners;

/**
 * Why a banner failed to load.
 */
public class BannerErrorInfo {

    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
