package com.ixlavex.trailers.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Season as the backend's JSON carries it.
 */
public class Season {

    @SerializedName("episodes")
    private List<?> episodes;

    public List<?> getEpisodes() {
        return episodes;
    }
}
