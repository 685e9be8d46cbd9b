/*
 * Wraps the "results" array of a search reply. The list is null when the reply has no such key.
 */
package com.ixlavex.trailers.data.model.search;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.List;

/**
 * The titles that match a search.
 */
public class SearchResponse {

    @SerializedName("results")
    private List<Media> results;

    public List<Media> getResults() {
        return results;
    }
}
