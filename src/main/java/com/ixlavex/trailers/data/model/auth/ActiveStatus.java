package com.ixlavex.trailers.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * ActiveStatus as the backend's JSON carries it.
 */
public class ActiveStatus {

    @SerializedName("active")
    private int active;

    public int getActive() {
        return active;
    }
}
