package com.ixlavex.trailers.data.model.serie;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.model.episode.Episode;

import java.util.List;

/**
 * A season of a series or anime with its episodes.
 */
public class SerieSeason {

    @SerializedName("episodes")
    private List<Episode> episodes;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("season_url")
    private String seasonUrl;

    @SerializedName("series_name")
    private String seriesName;

    @SerializedName("type")
    private String type;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeasonUrl() {
        return seasonUrl;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getType() {
        return type;
    }
}
