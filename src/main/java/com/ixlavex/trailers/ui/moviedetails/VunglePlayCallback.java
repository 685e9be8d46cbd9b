/*
 * Vungle play callback for the notification launch screen that holds the activity and one media
 * item. Only the three-argument onAdEnd acts, passing the media to handleMedia. Start, view,
 * click, reward, error and the one-argument onAdEnd do nothing.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.ixlavex.trailers.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {
    
    public final MovieNotificationLaunchActivity activity;
    public final Media media;
    
    public VunglePlayCallback(MovieNotificationLaunchActivity activity, final Media media){
    
        this.activity = activity;
        this.media = media;
    }
    
    @Override
    public void creativeId(String s) { }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Both boolean flags are ignored, so the media is handled however the ad ended.
        activity.handleMedia(media);

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
