package com.ixlavex.trailers.data.model.substitles;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle track of an episode link.
 */
public class SubtitleTrack implements Parcelable {

    @SerializedName("format")
    private String format;

    /** The track's language, read as getLang() and getLanguage(). */
    @SerializedName("lang")
    private String lang;

    @SerializedName("name")
    private String name;

    @SerializedName("source_path")
    private String sourcePath;

    @SerializedName("text")
    private String text;

    @SerializedName("type")
    private String type;

    /** The track's file, which the server sends as its link. */
    @SerializedName("link")
    private String url;

    @SerializedName("zip")
    private int zip;

    public static final Creator<SubtitleTrack> CREATOR = new Creator<SubtitleTrack>() {
        @Override
        public SubtitleTrack createFromParcel(Parcel in) {
            return new SubtitleTrack(in);
        }

        @Override
        public SubtitleTrack[] newArray(int size) {
            return new SubtitleTrack[size];
        }
    };

    public SubtitleTrack() {
    }

    protected SubtitleTrack(Parcel in) {
        format = in.readString();
        lang = in.readString();
        name = in.readString();
        sourcePath = in.readString();
        text = in.readString();
        type = in.readString();
        url = in.readString();
        zip = in.readInt();
    }

    public String getFormat() {
        return format;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getZip() {
        return zip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.format);
        dest.writeString(this.lang);
        dest.writeString(this.name);
        dest.writeString(this.sourcePath);
        dest.writeString(this.text);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeInt(this.zip);
    }
}
