// Stand-in for com.appnext.banners.BaseBannerView (Appnext SDK, not served).
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A banner: an empty view with its placement and size.
 */
public class BaseBannerView extends FrameLayout {

    private String placementId;
    private BannerSize bannerSize = BannerSize.BANNER;

    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize size) {
        this.bannerSize = size;
    }

    /**
     * Nothing to fetch: the banner stays empty.
     */
    public void loadAd(BannerAdRequest request) {
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
