package com.ixlavex.trailers.data.model;

import com.google.gson.annotations.SerializedName;

import com.ixlavex.trailers.data.model.serie.SerieSeason;

import java.util.List;

/**
 * A series with its seasons, as the anime stream pickers receive it.
 */
public class SeriesResponse {

    @SerializedName("seasons")
    private List<SerieSeason> seasons;

    public List<SerieSeason> getSeasons() {
        return seasons;
    }
}
