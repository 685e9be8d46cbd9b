package com.ixlavex.trailers.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The account's subscription kind, as the subscription screens read it.
 */
public class UserAuthInfo {

    @SerializedName("type")
    private String subscriptionType;

    public String getSubscriptionType() {
        return subscriptionType;
    }
}
