package com.ixlavex.trailers.data.model.substitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle track of an episode link.
 */
public class SubtitleTrack {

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
}
