package com.ixlavex.trailers.data.model.genres;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.List;

/**
 * GenreResponse as the backend's JSON carries it.
 */
public class GenreResponse {

    @SerializedName("data")
    private List<Media> data;

    @SerializedName("last_page")
    private int totalPages;

    /** The titles of this page. */
    public List<Media> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }


}
