/*
 * Holds one saved live stream as a row of the Room table "streams" and as an object Gson fills by
 * the serialized names of its fields, and lets it travel between Android components as a
 * Parcelable. Room builds rows through the no-argument constructor and the setters, because the
 * other two constructors are marked @Ignore. writeToParcel and the Parcel constructor walk the
 * seven fields in one shared order, so a field added to one has to go in at the same place in the
 * other.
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
 * A live stream saved to the local favourites.
 */
@Entity(tableName = "streams")
public class Stream implements Parcelable {

    /**
     * Primary key of the table. Room needs a non-null key, so the field starts as an empty string
     * rather than null when an instance comes from the no-argument constructor.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id = "";

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster")
    private String poster;

    @SerializedName("title")
    private String title;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("link")
    private String link;

    @SerializedName("description")
    private String description;

    /**
     * Rebuilds a Stream from a parcel through the protected constructor; newArray only sizes an
     * array whose slots are all null.
     */
    public static final Creator<Stream> CREATOR = new Creator<Stream>() {
        @Override
        public Stream createFromParcel(Parcel in) {
            return new Stream(in);
        }

        @Override
        public Stream[] newArray(int size) {
            return new Stream[size];
        }
    };

    public Stream() {
    }

    /**
     * Sets six of the seven fields; description stays null until setDescription is called.
     */
    @Ignore
    public Stream(String id, String tmdbId, String poster, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.poster = poster;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    /** The saved title; the list rows show it as the name. */
    public String getName() {
        return title;
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them: id, tmdbId, poster, title,
     * backdropPath, link, description. A null written by writeString reads back as null.
     */
    @Ignore
    protected Stream(Parcel in) {
        id = in.readString();
        tmdbId = in.readString();
        poster = in.readString();
        title = in.readString();
        backdropPath = in.readString();
        link = in.readString();
        description = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns 0 because the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tmdbId);
        dest.writeString(this.poster);
        dest.writeString(this.title);
        dest.writeString(this.backdropPath);
        dest.writeString(this.link);
        dest.writeString(this.description);
    }
}
