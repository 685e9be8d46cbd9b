/*
 * Holds a genre's numeric id and name, which Gson fills from JSON, and passes it between Android
 * components as a Parcelable. CREATOR rebuilds a genre through the Parcel constructor.
 */
package com.ixlavex.trailers.data.model.genres;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A genre (or category) with its id and name.
 */
public class Genre implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            return new Genre(in);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };

    /**
     * Empty constructor for Gson. id starts at 0 and name at null.
     */
    public Genre() {
    }

    /**
     * Reads id and then name, the same order writeToParcel writes them. The two must stay in step.
     */
    protected Genre(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The genre's name, as the genre pickers show it. */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }
}
