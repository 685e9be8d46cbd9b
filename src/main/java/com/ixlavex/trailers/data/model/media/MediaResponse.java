package com.ixlavex.trailers.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * MediaResponse as the backend's JSON carries it.
 */
public class MediaResponse {

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
