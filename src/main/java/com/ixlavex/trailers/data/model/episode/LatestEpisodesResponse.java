package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * LatestEpisodesResponse as the backend's JSON carries it.
 */
public class LatestEpisodesResponse {

    @SerializedName("data")
    private List<LatestEpisodes> data;

    /** The episodes of this page. */
    public List<LatestEpisodes> getData() {
        return data;
    }


}
