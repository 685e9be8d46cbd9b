package com.ixlavex.trailers.data.model.genres;

import com.google.gson.annotations.SerializedName;

/**
 * Genre as the backend's JSON carries it.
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
