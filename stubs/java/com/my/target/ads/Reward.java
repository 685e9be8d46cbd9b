// Stand-in for com.my.target.ads.Reward (myTarget SDK, not served).
package com.my.target.ads;

/**
 * The reward a rewarded ad grants, named by its type.
 */
public final class Reward {

    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
