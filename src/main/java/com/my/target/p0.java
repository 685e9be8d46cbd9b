/*
 * Declares a component driven by a Context, with a reward listener and dismiss and destroy calls.
 * Nested a lists callbacks for load, display, click, dismiss, no-ad and video-completed events,
 * and b delivers rewards.
 */
package com.my.target;

import android.content.Context;

import com.my.target.ads.Reward;

public interface p0 {

    void a(Context context);

    void a(b rewardListener);

    String c();

    float d();

    void destroy();

    void dismiss();

    interface a {

        void onClick();

        void onDismiss();

        void onDisplay();

        void onLoad();

        void onNoAd(String reason);

        void onStartDisplaying();

        void onVideoCompleted();
    }

    interface b {

        void onReward(Reward reward);
    }
}
