/*
 * Holds one entry of the season picker as read from JSON. All four values are Strings, number
 * included, so numeric sorting or comparison needs parsing first.
 */
package com.ixlavex.trailers.data.model.serie;

import com.google.gson.annotations.SerializedName;

/**
 * A season of a series as the season picker lists it.
 */
public class Season {

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    @SerializedName("season_id")
    private String seasonId;

    @SerializedName("slug")
    private String slug;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSlug() {
        return slug;
    }
}
