package com.ixlavex.trailers.data.model;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.model.episode.Episode;

import java.util.List;

/**
 * A season with its episodes, as the player's episode pickers receive it.
 */
public class Season {

    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
