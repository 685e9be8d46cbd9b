package com.ixlavex.trailers.data.model.genres;

import com.google.gson.annotations.SerializedName;

/**
 * A genre (or category) with its id and name.
 */
public class Genre {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
