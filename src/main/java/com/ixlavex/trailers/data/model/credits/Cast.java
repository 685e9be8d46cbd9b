/*
 * Holds one cast member as Gson maps it and lets it cross component boundaries as a Parcelable.
 * The data list nests further Cast objects. The parcel writes that list with writeList and reads
 * it with readArrayList, so each nested member goes through writeToParcel and CREATOR in turn.
 * gender and id read 0 when their keys are absent.
 */
package com.ixlavex.trailers.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A cast member with his details; a filmography page carries its titles in data.
 */
public class Cast implements Parcelable {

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

    @SerializedName("data")
    private List<Cast> data;

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Cast(in);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    public Cast() {
    }

    /**
     * Reads the eight fields in the order writeToParcel writes them. The class loader of Cast lets
     * the parcel find the Parcelable class of each list element, and a null list written by
     * writeList reads back as null.
     */
    protected Cast(Parcel in) {
        biography = in.readString();
        birthday = in.readString();
        gender = in.readInt();
        id = in.readInt();
        name = in.readString();
        profilePath = in.readString();
        views = in.readString();
        data = in.readArrayList(getClass().getClassLoader());
    }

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

    public List<Cast> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.biography);
        dest.writeString(this.birthday);
        dest.writeInt(this.gender);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.profilePath);
        dest.writeString(this.views);
        dest.writeList(this.data);
    }
}
