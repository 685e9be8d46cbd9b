package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.model.stream.StreamLink;

import java.util.List;

/**
 * An episode of a series or anime season, with its video links; an episode page carries the episodes in episodes.
 */
public class Episode {

    @SerializedName("air_date")
    private String airDate;

    @SerializedName("episode_items")
    private List<EpisodeItem> episodeItems;

    @SerializedName("episode_number")
    private String episodeNumber;

    @SerializedName("episode_runtime")
    private String episodeRuntime;

    @SerializedName("episodes")
    private List<Episode> episodes;

    @SerializedName("id")
    private int id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("items")
    private List<EpisodeItem> items;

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
    private List<EpisodeItem> videos;

    @SerializedName("vote_average")
    private String voteAverage;

    @SerializedName("embed")
    private int embed;

    @SerializedName("external")
    private int external;

    @SerializedName("has_recap")
    private Integer hasRecap;

    @SerializedName("skip_recap")
    private Integer skipRecap;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("title")
    private String title;

    @SerializedName("anime_episode_id")
    private String animeEpisodeId;

    @SerializedName("episode_db_id")
    private Integer episodeDbId;

    @SerializedName("episode_id")
    private Integer episodeId;

    @SerializedName("season_db_id")
    private Integer seasonDbId;

    @SerializedName("show_id")
    private Integer showId;

    @SerializedName("streams")
    private List<StreamLink> streams;

    /** The episodes of this page, under the name the anime season pages read. */
    public List<Episode> getAnimeSeasonEpisodes() {
        return episodes;
    }

    public String getAirDate() {
        return airDate;
    }

    public List<EpisodeItem> getEpisodeItems() {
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

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<EpisodeItem> getItems() {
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

    public void setOverview(String overview) {
        this.overview = overview;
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

    public List<EpisodeItem> getVideos() {
        return videos;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public int getEmbed() {
        return embed;
    }

    public int getExternal() {
        return external;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getSkipRecap() {
        return skipRecap;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getTitle() {
        return title;
    }

    public String getAnimeEpisodeId() {
        return animeEpisodeId;
    }

    public Integer getEpisodeDbId() {
        return episodeDbId;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public Integer getSeasonDbId() {
        return seasonDbId;
    }

    public Integer getShowId() {
        return showId;
    }

    public List<StreamLink> getStreams() {
        return streams;
    }
}
