/*
 * Stores one saved series as a row in the Room table "series". Gson maps it from JSON keys, and it
 * travels between Android components as a Parcelable.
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
 * A series saved to the local favourites.
 */
@Entity(tableName = "series")
public class Series implements Parcelable {

    /**
     * Primary key of the table, marked non-null for Room.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id = "";

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("title")
    private String title;

    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    public Series() {
    }

    @Ignore
    public Series(String id, String tmdbId, String posterPath, String title) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
    }

    /** The saved title; the list rows show it as the name. */
    public String getName() {
        return title;
    }

    @Ignore
    protected Series(Parcel in) {
        id = in.readString();
        tmdbId = in.readString();
        posterPath = in.readString();
        title = in.readString();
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

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tmdbId);
        dest.writeString(this.posterPath);
        dest.writeString(this.title);
    }
}
