package com.ixlavex.trailers.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's status answer to an action (favourite, comment, password check, ...).
 */
public class MediaResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
