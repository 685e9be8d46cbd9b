package com.ixlavex.trailers.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * UserAuthInfo as the backend's JSON carries it.
 */
public class UserAuthInfo {

    @SerializedName("subscription_type")
    private String subscriptionType;

    public String getSubscriptionType() {
        return subscriptionType;
    }
}
