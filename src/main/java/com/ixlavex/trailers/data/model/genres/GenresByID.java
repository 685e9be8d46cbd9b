/*
 * Holds the genre list and the network list, which Gson fills from the JSON "genres" and
 * "networks" keys. Either list is null when its key is absent.
 */
package com.ixlavex.trailers.data.model.genres;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.model.networks.Network;

import java.util.List;

/**
 * The genre and network lists.
 */
public class GenresByID {

    @SerializedName("genres")
    private List<Genre> genres;

    @SerializedName("networks")
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
