package com.ixlavex.trailers.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A title with its seasons, as some episode dialogs receive it.
 */
public class MediaDetail {

    @SerializedName("seasons")
    private List<?> seasons;

    public List<?> getSeasons() {
        return seasons;
    }
}
