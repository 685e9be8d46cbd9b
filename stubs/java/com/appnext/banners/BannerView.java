// Stand-in for com.appnext.banners.BannerView (Appnext SDK, not served).
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A banner placed in a layout or built in code: an empty view.
 */
public class BannerView extends BaseBannerView {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
