package com.ixlavex.trailers.data.model.genres;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.List;

/**
 * One page of titles of a genre, network, category or sorted list.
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

    public List<Media> getResults() {
        return data;
    }
}
