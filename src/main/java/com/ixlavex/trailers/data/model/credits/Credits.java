package com.ixlavex.trailers.data.model.credits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Credits as the backend's JSON carries it.
 */
public class Credits {

    @SerializedName("cast")
    private String cast;

    @SerializedName("casts")
    private List<?> casts;

    public String getCast() {
        return cast;
    }

    public List<?> getCasts() {
        return casts;
    }
}
