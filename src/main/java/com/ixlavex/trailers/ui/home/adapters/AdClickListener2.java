package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.callbacks.OnAdClicked;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

/**
 * Shared ad-click callbacks. Use the three static instances, since an instance only carries which
 * case to run.
 */
public final class AdClickListener2 implements OnAdClicked {
    public final int callbackType;

    public static final AdClickListener2 firstCallback =
            new AdClickListener2(0);
    public static final AdClickListener2 secondCallback =
            new AdClickListener2(1);
    public static final AdClickListener2 thirdCallback =
            new AdClickListener2(2);

    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
        // Each case only reads a static adState field. Codes above 1 all take the default case.
        switch (this.callbackType) {
            case 0:
                {
                    return;
                }
            case 1:
                {
                    return;
                }
            default:
                {
                    return;
                }
        }
    }

    public AdClickListener2(int callbackType) {
        this.callbackType = callbackType;
    }
}
