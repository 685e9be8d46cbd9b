// Stand-in for com.vungle.warren.VungleBanner (Vungle SDK 6, not served).
package com.vungle.warren;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A banner: an empty view that reports the ad started and viewed once it is on screen.
 */
public class VungleBanner extends FrameLayout {

    private final String placementId;
    private PlayAdCallback callback;

    public VungleBanner(Context context, String placementId, PlayAdCallback callback) {
        super(context);
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (callback != null) {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        }
    }

    /**
     * Takes the banner off its parent and stops its reports.
     */
    public void destroyAd() {
        callback = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
