// Stand-in for com.appnext.ads.fullscreen.RewardedVideo (Appnext SDK, not served).
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnVideoEnded;

/**
 * A rewarded video ad: a show reports opened, video ended, closed.
 */
public class RewardedVideo extends Ad {

    private OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        this.onVideoEnded = callback;
    }

    @Override
    protected void onShown() {
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }

    @Override
    protected AppnextAdCreativeType creativeType() {
        return AppnextAdCreativeType.VIDEO;
    }
}
