/*
 * Holds one episode, or a page of episodes, as Gson maps it from the backend, and lets it pass
 * between components as a Parcelable. Several getters do not return the field their name suggests:
 * getEpisodeItems and getItems return videos, getLink prefers the first video's link, getRating
 * falls back to the vote average, and getStreams rebuilds stream links from videos. The parcel
 * covers thirty-one fields in a fixed order. header, userAgent and the series fields from serieId
 * to backdropPath are left out, so a copy rebuilt from a parcel has them null.
 */
package com.ixlavex.trailers.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.ixlavex.trailers.data.model.stream.StreamLink;

import java.util.List;

/**
 * An episode of a series or anime season, with its video links; an episode page carries the episodes in episodes.
 */
public class Episode implements Parcelable {

    @SerializedName("air_date")
    private String airDate;

    /**
     * This list is parcelled with the rest, while getEpisodeItems answers from videos instead of
     * from it.
     */
    @SerializedName("episode_items")
    private List<EpisodeItem> episodeItems;

    @SerializedName("episode_number")
    private String episodeNumber;

    @SerializedName("episode_runtime")
    private String episodeRuntime;

    /**
     * Nested episodes when the answer is a page; getEpisodes and getAnimeSeasonEpisodes both
     * return this same list.
     */
    @SerializedName("episodes")
    private List<Episode> episodes;

    @SerializedName("id")
    private int id;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Parcelled like episodeItems; getItems also answers from videos rather than from this list.
     */
    @SerializedName("items")
    private List<EpisodeItem> items;

    @SerializedName("link")
    private String link;

    /** Request header and User-Agent of the link, when the server gives them. */
    @SerializedName("header")
    private String header;

    @SerializedName("user_agent")
    private String userAgent;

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

    /**
     * getEpisodeItems, getItems, getVideos, getLink and getStreams all start from this list.
     */
    @SerializedName("videos")
    private List<EpisodeItem> videos;

    @SerializedName("vote_average")
    private String voteAverage;

    @SerializedName("embed")
    private int embed;

    @SerializedName("external")
    private int external;

    /** Recap marks; 0 when the server gives none, as the players read them as numbers. */
    @SerializedName("has_recap")
    private int hasRecap;

    @SerializedName("skip_recap")
    private int skipRecap;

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

    /**
     * This list is parcelled, while getStreams builds its answer from videos rather than returning
     * this field.
     */
    @SerializedName("streams")
    private List<StreamLink> streams;
    /** The series or anime id and name, season number, backdrop and premium flag that an episode answer carries. */
    @SerializedName("serie_id")
    private Integer serieId;
    @SerializedName("premium")
    private Integer premium;
    @SerializedName("serie_name")
    private String serieName;
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("backdrop_path")
    private String backdropPath;

    public static final Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel in) {
            return new Episode(in);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };

    public Episode() {
    }

    /** The episodes of this page, under the name the anime season pages read. */
    public List<Episode> getAnimeSeasonEpisodes() {
        return episodes;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Nullable Integers come back through
     * readValue, which restores null. hasRecap and skipRecap are also read through readValue and
     * then unboxed into their int fields, so they must be written with writeValue as well. Lists
     * use the class loader of Episode to find each element's Parcelable class.
     */
    protected Episode(Parcel in) {
        airDate = in.readString();
        episodeItems = in.readArrayList(getClass().getClassLoader());
        episodeNumber = in.readString();
        episodeRuntime = in.readString();
        episodes = in.readArrayList(getClass().getClassLoader());
        id = in.readInt();
        imageUrl = in.readString();
        items = in.readArrayList(getClass().getClassLoader());
        link = in.readString();
        name = in.readString();
        number = in.readString();
        overview = in.readString();
        posterUrl = in.readString();
        rating = in.readString();
        seasonId = (Integer) in.readValue(getClass().getClassLoader());
        stillPath = in.readString();
        videos = in.readArrayList(getClass().getClassLoader());
        voteAverage = in.readString();
        embed = in.readInt();
        external = in.readInt();
        hasRecap = (Integer) in.readValue(getClass().getClassLoader());
        skipRecap = (Integer) in.readValue(getClass().getClassLoader());
        posterPath = in.readString();
        supportedHosts = in.readInt();
        title = in.readString();
        animeEpisodeId = in.readString();
        episodeDbId = (Integer) in.readValue(getClass().getClassLoader());
        episodeId = (Integer) in.readValue(getClass().getClassLoader());
        seasonDbId = (Integer) in.readValue(getClass().getClassLoader());
        showId = (Integer) in.readValue(getClass().getClassLoader());
        streams = in.readArrayList(getClass().getClassLoader());
    }

    public String getAirDate() {
        return airDate;
    }

    /** The episode's items: the served videos, as the server sends no separate episode_items. */
    public List<EpisodeItem> getEpisodeItems() {
        return videos;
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

    /** The served videos of this episode. */
    public List<EpisodeItem> getItems() {
        return videos;
    }

    /** The episode's link: its first video's, as the server serves the links under videos. */
    public String getLink() {
        // Example: a videos list whose two items have links "a" and "b" gives "a". A null or empty
        // videos list gives the episode's own link field, which may itself be null.
        return videos == null || videos.isEmpty() ? link : videos.get(0).getLink();
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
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

    /** The episode's rating: its vote average where the server serves no rating. */
    public String getRating() {
        // Example: a null rating with voteAverage "7.5" gives "7.5"; when both are null the result
        // is null.
        return rating != null ? rating : voteAverage;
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
        // Boxes the int field, so the result is never null; getSkipRecap below works the same way.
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

    /** The served videos of this episode, read as stream links (the two share their served fields). */
    public List<StreamLink> getStreams() {
        // Turns videos into a JSON tree and reads that tree back as a list of StreamLink, so only
        // the JSON keys the two classes share carry over and the rest are dropped. Each call
        // builds two Gson instances and a new list. A null videos list gives null, and an empty
        // one gives an empty list.
        return videos == null ? null : new Gson().fromJson(new Gson().toJsonTree(videos), new TypeToken<List<StreamLink>>() { }.getType());
    }

    /** The id of the series or anime the episode belongs to. */
    public Integer getSerieId() {
        return serieId;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirty-one fields in the order the Parcel constructor reads them, so a new field has
     * to be written and read at the same position in both. Boxed Integers and the two recap ints
     * go through writeValue, which records a type tag so that a null survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.airDate);
        dest.writeList(this.episodeItems);
        dest.writeString(this.episodeNumber);
        dest.writeString(this.episodeRuntime);
        dest.writeList(this.episodes);
        dest.writeInt(this.id);
        dest.writeString(this.imageUrl);
        dest.writeList(this.items);
        dest.writeString(this.link);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.overview);
        dest.writeString(this.posterUrl);
        dest.writeString(this.rating);
        dest.writeValue(this.seasonId);
        dest.writeString(this.stillPath);
        dest.writeList(this.videos);
        dest.writeString(this.voteAverage);
        dest.writeInt(this.embed);
        dest.writeInt(this.external);
        dest.writeValue(this.hasRecap);
        dest.writeValue(this.skipRecap);
        dest.writeString(this.posterPath);
        dest.writeInt(this.supportedHosts);
        dest.writeString(this.title);
        dest.writeString(this.animeEpisodeId);
        dest.writeValue(this.episodeDbId);
        dest.writeValue(this.episodeId);
        dest.writeValue(this.seasonDbId);
        dest.writeValue(this.showId);
        dest.writeList(this.streams);
    }
}
