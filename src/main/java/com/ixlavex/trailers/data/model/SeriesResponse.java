package com.ixlavex.trailers.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * SeriesResponse as the backend's JSON carries it.
 */
public class SeriesResponse {

    @SerializedName("seasons")
    private List<?> seasons;

    public List<?> getSeasons() {
        return seasons;
    }
}
