/*
 * Holds one upcoming title that Gson reads through the SerializedName keys, and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move the seven
 * fields in one fixed order, and CREATOR uses that order to rebuild an instance. The public
 * no-argument constructor leaves every field null or zero. Nothing in the class changes a field
 * after the object is built.
 */
package com.ixlavex.trailers.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * An upcoming title with its trailer and release date.
 */
public class Upcoming implements Parcelable {

    @SerializedName("backdrop_path")
    private String backdropPath;

    /**
     * A primitive, so a response without "id" leaves it at 0 rather than null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("overview")
    private String overview;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("title")
    private String title;

    @SerializedName("trailer_id")
    private String trailerId;

    /**
     * Android finds this public static field by its name when it unparcels an Upcoming, and
     * createFromParcel hands the work to the protected constructor.
     */
    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    public Upcoming() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: a string, an int, then five strings.
     * Reordering either side shifts every later field, so a title would land in trailerId, for
     * example.
     */
    protected Upcoming(Parcel in) {
        backdropPath = in.readString();
        id = in.readInt();
        overview = in.readString();
        posterPath = in.readString();
        releaseDate = in.readString();
        title = in.readString();
        trailerId = in.readString();
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public int getId() {
        return id;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailerId() {
        return trailerId;
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.backdropPath);
        // id is written as an int between strings, so the constructor has to read it with readInt
        // at the same position.
        dest.writeInt(this.id);
        dest.writeString(this.overview);
        dest.writeString(this.posterPath);
        dest.writeString(this.releaseDate);
        dest.writeString(this.title);
        dest.writeString(this.trailerId);
    }
}
