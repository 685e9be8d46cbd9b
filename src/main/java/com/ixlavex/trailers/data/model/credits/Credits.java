/*
 * Holds a title's cast as Gson maps it. cast and casts are separate keys, and whichever one the
 * answer lacks stays null.
 */
package com.ixlavex.trailers.data.model.credits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cast of a title.
 */
public class Credits {

    @SerializedName("cast")
    private List<Cast> cast;

    @SerializedName("casts")
    private List<Cast> casts;

    public List<Cast> getCast() {
        return cast;
    }

    public List<Cast> getCasts() {
        return casts;
    }
}
