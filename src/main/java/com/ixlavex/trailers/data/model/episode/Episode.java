package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Episode as the backend's JSON carries it.
 */
public class Episode {

    @SerializedName("air_date")
    private String airDate;

    @SerializedName("episode_items")
    private List<?> episodeItems;

    @SerializedName("episode_number")
    private String episodeNumber;

    @SerializedName("episode_runtime")
    private String episodeRuntime;

    @SerializedName("episodes")
    private List<Episode> episodes;

    @SerializedName("id")
    private String id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("items")
    private List<?> items;

    @SerializedName("link")
    private String link;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    @SerializedName("overview")
    private String overview;

    @SerializedName("poster_url")
    private String posterUrl;

    @SerializedName("rating")
    private String rating;

    @SerializedName("season_id")
    private Integer seasonId;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("videos")
    private List<?> videos;

    @SerializedName("vote_average")
    private String voteAverage;

    public String getAirDate() {
        return airDate;
    }

    public List<?> getEpisodeItems() {
        return episodeItems;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeRuntime() {
        return episodeRuntime;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<?> getItems() {
        return items;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getRating() {
        return rating;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public String getStillPath() {
        return stillPath;
    }

    public List<?> getVideos() {
        return videos;
    }

    public String getVoteAverage() {
        return voteAverage;
    }
}
