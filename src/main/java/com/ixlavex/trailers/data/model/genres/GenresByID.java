package com.ixlavex.trailers.data.model.genres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * GenresByID as the backend's JSON carries it.
 */
public class GenresByID {

    @SerializedName("genres")
    private List<?> genres;

    @SerializedName("networks")
    private List<?> networks;

    public List<?> getGenres() {
        return genres;
    }

    public List<?> getNetworks() {
        return networks;
    }
}
