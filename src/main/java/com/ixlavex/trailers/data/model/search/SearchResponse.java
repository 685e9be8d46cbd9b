package com.ixlavex.trailers.data.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * SearchResponse as the backend's JSON carries it.
 */
public class SearchResponse {

    @SerializedName("results")
    private List<?> results;

    public List<?> getResults() {
        return results;
    }
}
