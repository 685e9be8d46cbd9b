package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of recently added episodes.
 */
public class LatestEpisodesResponse {

    @SerializedName("data")
    private List<LatestEpisodes> data;

    /** The episodes of this page, under the name the latest-episodes list reads. */
    public List<LatestEpisodes> getResults() {
        return data;
    }

    public List<LatestEpisodes> getData() {
        return data;
    }
}
