package com.ixlavex.trailers.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MediaDetail as the backend's JSON carries it.
 */
public class MediaDetail {

    @SerializedName("seasons")
    private List<?> seasons;

    public List<?> getSeasons() {
        return seasons;
    }
}
