package com.ixlavex.trailers.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's status answer to an action (favourite, comment, password check, ...).
 */
public class MediaResponse {

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
