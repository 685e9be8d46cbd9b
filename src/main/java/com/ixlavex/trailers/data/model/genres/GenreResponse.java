package com.ixlavex.trailers.data.model.genres;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.List;

/**
 * One page of titles of a genre, network, category or sorted list.
 */
public class GenreResponse {

    @SerializedName("last_page")
    private int totalPages;

    @SerializedName("data")
    private List<Media> data;

    /** The titles of this page, under the name the genre lists read. */
    public List<Media> getResults() {
        return data;
    }

    /** The titles of this page, under the name the network lists read. */
    public List<Media> getMedia() {
        return data;
    }

    /** The titles of this page, under the name the sorted lists read. */
    public List<Media> getMediaList() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<Media> getData() {
        return data;
    }
}
