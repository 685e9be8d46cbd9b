/*
 * Holds the episode list of one season, which Gson fills from the JSON "episodes" key.
 */
package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A season with its episodes.
 */
public class Season {

    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
