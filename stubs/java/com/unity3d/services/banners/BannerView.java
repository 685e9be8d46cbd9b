// Stand-in for com.unity3d.services.banners.BannerView (Unity Ads 4, not served).
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * A banner: an empty view whose load succeeds at once.
 */
public class BannerView extends RelativeLayout {

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onBannerLoaded(this);
        }
    }

    /**
     * Stops reports and takes the banner off its parent.
     */
    public void destroy() {
        listener = null;
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Told of a banner's load, clicks and failures.
     */
    public interface IListener {

        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
