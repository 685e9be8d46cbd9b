package com.ixlavex.trailers.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the signed-in account has an active subscription.
 */
public class ActiveStatus {

    @SerializedName("active")
    private int active;

    public int getActive() {
        return active;
    }
}
