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

    @SerializedName("lang")
    private String lang;

    @SerializedName("language")
    private String language;

    @SerializedName("name")
    private String name;

    @SerializedName("source_path")
    private String sourcePath;

    @SerializedName("text")
    private String text;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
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
        language = in.readString();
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
        return language;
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
        dest.writeString(this.language);
        dest.writeString(this.name);
        dest.writeString(this.sourcePath);
        dest.writeString(this.text);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeInt(this.zip);
    }
}
