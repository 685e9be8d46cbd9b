package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * EpisodeItem as the backend's JSON carries it.
 */
public class EpisodeItem {

    @SerializedName("alt_subtitle_url")
    private String altSubtitleUrl;

    @SerializedName("embed")
    private int embed;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("episode_number")
    private String episodeNumber;

    @SerializedName("has_recap")
    private String hasRecap;

    @SerializedName("index")
    private int index;

    @SerializedName("label")
    private String label;

    @SerializedName("link")
    private String link;

    @SerializedName("player_type")
    private int playerType;

    @SerializedName("progress")
    private int progress;

    @SerializedName("referer")
    private String referer;

    @SerializedName("resolver_flag")
    private int resolverFlag;

    @SerializedName("skip_recap_end_in")
    private String skipRecapEndIn;

    @SerializedName("skip_recap_start_in")
    private String skipRecapStartIn;

    @SerializedName("subtitles")
    private List<?> subtitles;

    @SerializedName("subtitle_url")
    private String subtitleUrl;

    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public String getAltSubtitleUrl() {
        return altSubtitleUrl;
    }

    public int getEmbed() {
        return embed;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getHasRecap() {
        return hasRecap;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getProgress() {
        return progress;
    }

    public String getReferer() {
        return referer;
    }

    public int getResolverFlag() {
        return resolverFlag;
    }

    public String getSkipRecapEndIn() {
        return skipRecapEndIn;
    }

    public String getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public List<?> getSubtitles() {
        return subtitles;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
