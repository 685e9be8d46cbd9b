package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;

/**
 * EpisodeVideo as the backend's JSON carries it.
 */
public class EpisodeVideo {

    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
