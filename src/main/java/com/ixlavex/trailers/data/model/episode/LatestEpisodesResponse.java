package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of recently added episodes.
 */
public class LatestEpisodesResponse {

    @SerializedName("data")
    private List<LatestEpisodes> results;

    public List<LatestEpisodes> getResults() {
        return results;
    }
}
