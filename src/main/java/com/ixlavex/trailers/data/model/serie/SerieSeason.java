/*
 * Holds one season of a series or anime with its episode list, read from JSON and passed between
 * Android components as a Parcel. The Parcel constructor reads the episode list first and then
 * seven strings, matching the order in which writeToParcel writes them, so the two must change
 * together. getNumber, getSeasonNumber and getType all return the same seasonNumber field.
 */
package com.ixlavex.trailers.data.model.serie;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.model.episode.Episode;

import java.util.List;

/**
 * A season of a series or anime with its episodes.
 */
public class SerieSeason implements Parcelable {

    @SerializedName("episodes")
    private List<Episode> episodes;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("season_url")
    private String seasonUrl;

    @SerializedName("series_name")
    private String seriesName;

    @SerializedName("type")
    private String type;

    /**
     * Android rebuilds seasons from a Parcel through this CREATOR, which calls the protected
     * constructor.
     */
    public static final Creator<SerieSeason> CREATOR = new Creator<SerieSeason>() {
        @Override
        public SerieSeason createFromParcel(Parcel in) {
            return new SerieSeason(in);
        }

        @Override
        public SerieSeason[] newArray(int size) {
            return new SerieSeason[size];
        }
    };

    public SerieSeason() {
    }

    protected SerieSeason(Parcel in) {
        // readArrayList rebuilds each episode using this class's loader. A null list was written
        // as a length of -1 and comes back as null, not as an empty list.
        episodes = in.readArrayList(getClass().getClassLoader());
        id = in.readString();
        name = in.readString();
        posterPath = in.readString();
        seasonNumber = in.readString();
        seasonUrl = in.readString();
        seriesName = in.readString();
        type = in.readString();
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The season number under its short name. */
    public String getNumber() {
        return seasonNumber;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeasonUrl() {
        return seasonUrl;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /** The season's number: the player's episode strip names its episodes by it ("S01E2"). */
    public String getType() {
        return seasonNumber;
    }

    /** The season's name, as the season pickers show it. */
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
        // writeList marshals each episode with Parcel.writeValue, which throws at runtime for an
        // element type a Parcel cannot hold. It has to come first, because the constructor reads
        // the list before the strings.
        dest.writeList(this.episodes);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.posterPath);
        dest.writeString(this.seasonNumber);
        dest.writeString(this.seasonUrl);
        dest.writeString(this.seriesName);
        dest.writeString(this.type);
    }
}
