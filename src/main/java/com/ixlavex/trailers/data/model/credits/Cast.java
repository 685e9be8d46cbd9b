package com.ixlavex.trailers.data.model.credits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Cast as the backend's JSON carries it.
 */
public class Cast {

    @SerializedName("biography")
    private String biography;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("gender")
    private int gender;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_path")
    private String profilePath;

    @SerializedName("views")
    private String views;

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getViews() {
        return views;
    }

    @SerializedName("data")
    private List<Cast> data;

    /** The cast members of a page, when this object is a page of the cast list. */
    public List<Cast> getData() {
        return data;
    }
}
