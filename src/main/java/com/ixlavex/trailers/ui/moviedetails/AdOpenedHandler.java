/*
 * Supplies two shared Appnext ad-opened callbacks whose variant decides the effect. Variant 0 does
 * nothing, while any other variant, such as UTIL_HANDLER, resets the shared UiUtils.adCounter.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.appnext.core.callbacks.OnAdOpened;
import com.ixlavex.trailers.util.UiUtils;

public final class AdOpenedHandler implements OnAdOpened {

    public static final AdOpenedHandler ACTIVITY_HANDLER = new AdOpenedHandler(0);
    public static final AdOpenedHandler UTIL_HANDLER = new AdOpenedHandler(1);

    public final int variant;
    public AdOpenedHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public void adOpened() {
        switch(variant) {
            case 0:
                // ad opened
                break;
            default:
                // The field is static, so every reader of UiUtils.adCounter sees this reset to
                // zero.
                UiUtils.adCounter = 0;
                break;
        }
    }

}
