/*
 * Holds a downloaded movie or episode both as a Room row of the downloads table keyed by id and as
 * a Parcelable for passing between screens. Gson fills it by the serialized names. The
 * five-argument constructor and the setters fill it for code that creates entries. The Parcel
 * constructor reads back every field in exactly the order and with the same calls writeToParcel
 * uses, so the two lists must change together.
 */
package com.ixlavex.trailers.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A downloaded movie or episode, with what the player needs to play the file again.
 */
@Entity(tableName = "downloads")
public class Download implements Parcelable {

    /**
     * Primary key of the downloads table. It defaults to "" so a Download made by the no-argument
     * constructor still meets the NOT NULL key until setId runs. Two such rows saved without an id
     * would share that key.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id = "";

    @SerializedName("tmdb")
    private String tmdb;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    public String link;

    @SerializedName("description")
    public String description;

    @SerializedName("display_name")
    public String displayName;

    @SerializedName("duration")
    public String duration;

    @SerializedName("episode_title")
    public String episodeTitle;

    @SerializedName("folder_id")
    public String folderId;

    @SerializedName("genre")
    public String genre;

    @SerializedName("backdrop_path")
    private String backdropPath;

    /**
     * A plain int, 0 when Gson finds no "identifier". It is parceled with writeInt and readInt at
     * its own slot.
     */
    @SerializedName("identifier")
    private int identifier;

    @SerializedName("imdb_id")
    private String imdbId;

    @SerializedName("input_id")
    private int inputId;

    @SerializedName("premium")
    private int premium;

    @SerializedName("user_agent")
    private String userAgent;

    /**
     * An int, unlike the string imdbId; both are carried, each with its own Parcel call.
     */
    @SerializedName("imdb")
    public int imdb;

    @SerializedName("mime_type")
    public String mimeType;

    @SerializedName("resolution")
    public String resolution;

    @SerializedName("season_id")
    public String seasonId;

    @SerializedName("server")
    public String server;

    @SerializedName("backdrop_url")
    private String backdropUrl;

    @SerializedName("size")
    private String size;

    @SerializedName("year")
    private String year;

    @SerializedName("stream_link")
    public String streamLink;

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("tv_id")
    public String tvId;

    @SerializedName("type")
    public String type;

    /**
     * Rebuilds a Download from a Parcel with the protected constructor. newArray gives an array of
     * nulls of the requested size.
     */
    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };

    /**
     * Room creates each row with this constructor and then fills every column, so it must stay
     * public and take no arguments.
     */
    public Download() {
    }

    @Ignore
    public Download(String id, String tmdb, String posterPath, String title, String link) {
        this.id = id;
        this.tmdb = tmdb;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
    }

    /** The poster shown for the download; the same image as the poster path. */
    public String getPoster() {
        return posterPath;
    }

    /** The title, under the name the player's metadata reads. */
    public String getName() {
        return title;
    }

    /**
     * Reads the 29 fields in the order writeToParcel writes them. Strings are read with
     * readString, and identifier, inputId, premium and imdb with readInt. A field added to one
     * side but not the other shifts every later value. For example, dropping the readInt for
     * identifier would make imdbId read the bytes written for identifier.
     */
    @Ignore
    protected Download(Parcel in) {
        id = in.readString();
        tmdb = in.readString();
        posterPath = in.readString();
        title = in.readString();
        link = in.readString();
        description = in.readString();
        displayName = in.readString();
        duration = in.readString();
        episodeTitle = in.readString();
        folderId = in.readString();
        genre = in.readString();
        backdropPath = in.readString();
        // The int fields are read with readInt, so each must be written with writeInt at the same
        // position.
        identifier = in.readInt();
        imdbId = in.readString();
        inputId = in.readInt();
        premium = in.readInt();
        userAgent = in.readString();
        imdb = in.readInt();
        mimeType = in.readString();
        resolution = in.readString();
        seasonId = in.readString();
        server = in.readString();
        backdropUrl = in.readString();
        size = in.readString();
        year = in.readString();
        streamLink = in.readString();
        thumbnail = in.readString();
        tvId = in.readString();
        type = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdb() {
        return tmdb;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public int getInputId() {
        return inputId;
    }

    public void setInputId(int inputId) {
        this.inputId = inputId;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public void setBackdropUrl(String backdropUrl) {
        this.backdropUrl = backdropUrl;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, nulls included: writeString accepts null and readString returns it as
     * null. This order is the contract the Parcel constructor reads by.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tmdb);
        dest.writeString(this.posterPath);
        dest.writeString(this.title);
        dest.writeString(this.link);
        dest.writeString(this.description);
        dest.writeString(this.displayName);
        dest.writeString(this.duration);
        dest.writeString(this.episodeTitle);
        dest.writeString(this.folderId);
        dest.writeString(this.genre);
        dest.writeString(this.backdropPath);
        dest.writeInt(this.identifier);
        dest.writeString(this.imdbId);
        dest.writeInt(this.inputId);
        dest.writeInt(this.premium);
        dest.writeString(this.userAgent);
        dest.writeInt(this.imdb);
        dest.writeString(this.mimeType);
        dest.writeString(this.resolution);
        dest.writeString(this.seasonId);
        dest.writeString(this.server);
        dest.writeString(this.backdropUrl);
        dest.writeString(this.size);
        dest.writeString(this.year);
        dest.writeString(this.streamLink);
        dest.writeString(this.thumbnail);
        dest.writeString(this.tvId);
        // type is written last, so a field appended to the class goes after it in both methods.
        dest.writeString(this.type);
    }
}
