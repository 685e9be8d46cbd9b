/*
 * Holds one subtitle file. It is either filled by Gson from JSON through the no-argument
 * constructor, or built in code from four values.
 */
package com.ixlavex.trailers.data.model.substitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle file of a title.
 */
public class Subtitle {

    @SerializedName("file_id")
    private String fileId;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("format")
    private String format;

    @SerializedName("id")
    private String id;

    @SerializedName("label")
    private String label;

    @SerializedName("language")
    private String language;

    @SerializedName("status")
    private String status;

    @SerializedName("url")
    private String url;

    /**
     * Gson fills all eight fields from their JSON keys. Keys that are absent leave their fields
     * null.
     */
    public Subtitle() {
    }

    /**
     * Sets only id, language, label and url. fileId, fileName, format and status stay null, so any
     * code that reads them must allow for null.
     */
    public Subtitle(String id, String language, String label, String url) {
        this.id = id;
        this.language = language;
        this.label = label;
        this.url = url;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLanguage() {
        return language;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
