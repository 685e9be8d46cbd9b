// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (play-services-ads 20+ API;
// the served 19.0.1 lacks it).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Told when the user has earned the reward of a rewarded ad.
 */
public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
