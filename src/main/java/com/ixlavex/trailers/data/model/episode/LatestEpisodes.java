package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.model.genres.Genre;

import java.util.List;

/**
 * LatestEpisodes as the backend's JSON carries it.
 */
public class LatestEpisodes {

    @SerializedName("auto_next")
    private String autoNext;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("close_in_time")
    private String closeInTime;

    @SerializedName("current_season")
    private String currentSeason;

    @SerializedName("date")
    private String date;

    @SerializedName("drm")
    private String drm;

    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    @SerializedName("drm_uuid")
    private String drmUuid;

    @SerializedName("duration")
    private String duration;

    @SerializedName("embed")
    private String embed;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("episode_name")
    private String episodeName;

    @SerializedName("episode_number")
    private int episodeNumber;

    @SerializedName("genres")
    private List<Genre> genres;

    @SerializedName("has_recap")
    private String hasRecap;

    @SerializedName("header")
    private String header;

    @SerializedName("hls")
    private String hls;

    @SerializedName("host_link")
    private String hostLink;

    @SerializedName("id")
    private String id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("imdb_id")
    private String imdbId;

    @SerializedName("link")
    private String link;

    @SerializedName("name")
    private String name;

    @SerializedName("overview")
    private String overview;

    @SerializedName("player_type")
    private String playerType;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("premium")
    private int premium;

    @SerializedName("quality")
    private String quality;

    @SerializedName("rating")
    private float rating;

    @SerializedName("recap_end")
    private String recapEnd;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("season_id")
    private int seasonId;

    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("serie_id")
    private String serieId;

    @SerializedName("serie_name")
    private String serieName;

    @SerializedName("skip_recap_start_in")
    private String skipRecapStartIn;

    @SerializedName("status")
    private String status;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("stream_flag")
    private int streamFlag;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("time")
    private String time;

    @SerializedName("type")
    private String type;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("videos")
    private String videos;

    @SerializedName("vote_average")
    private float voteAverage;

    @SerializedName("anime_id")
    private int animeId;

    public String getAutoNext() {
        return autoNext;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getCloseInTime() {
        return closeInTime;
    }

    public String getCurrentSeason() {
        return currentSeason;
    }

    public String getDate() {
        return date;
    }

    public String getDrm() {
        return drm;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmbed() {
        return embed;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public String getHasRecap() {
        return hasRecap;
    }

    public String getHeader() {
        return header;
    }

    public String getHls() {
        return hls;
    }

    public String getHostLink() {
        return hostLink;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public int getPremium() {
        return premium;
    }

    public String getQuality() {
        return quality;
    }

    public float getRating() {
        return rating;
    }

    public String getRecapEnd() {
        return recapEnd;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSerieId() {
        return serieId;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public String getStatus() {
        return status;
    }

    public String getStillPath() {
        return stillPath;
    }

    public int getStreamFlag() {
        return streamFlag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getVideos() {
        return videos;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setAnimeId(int animeId) {
        this.animeId = animeId;
    }
}
