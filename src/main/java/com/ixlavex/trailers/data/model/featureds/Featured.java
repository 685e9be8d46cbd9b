/*
 * Holds one featured-slider entry, which Gson fills from the JSON keys named in the annotations.
 * Every field, including rating, runtime and year, is kept as text, and each getter returns its
 * field unchanged.
 */
package com.ixlavex.trailers.data.model.featureds;

import com.google.gson.annotations.SerializedName;

/**
 * A title in the home screen's featured slider.
 */
public class Featured {

    @SerializedName("id")
    private String id;

    @SerializedName("link")
    private String link;

    @SerializedName("overview")
    private String overview;

    @SerializedName("poster_path")
    private String posterPath;

    /**
     * Kept as text exactly as received. Nothing here parses it as a number, so any format passes
     * through.
     */
    @SerializedName("rating")
    private String rating;

    @SerializedName("runtime")
    private String runtime;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    /**
     * Also text. No format or range is checked here.
     */
    @SerializedName("year")
    private String year;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getRating() {
        return rating;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getTitle() {
        return title;
    }

    /** "movie", "serie" or "anime"; any other value is a plain link. */
    public String getType() {
        return type;
    }

    public String getYear() {
        return year;
    }
}
