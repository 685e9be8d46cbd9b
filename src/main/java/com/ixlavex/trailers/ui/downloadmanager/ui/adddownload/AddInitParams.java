/*
 * Carries the starting values of the add-download form as a Parcelable, so they can be put in
 * fragment arguments or intents and rebuilt later. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor. Boolean and Integer fields go through writeValue and readValue, which keep null
 * apart from false or zero, so a field the caller left unset comes back as null.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog starts with. A caller fills only what it knows; a field left null
 * gets its default from the settings before the dialog opens.
 */
public class AddInitParams implements Parcelable {
    public String url;
    public String fileName;
    public String title;
    public String name;
    public String safeName;
    public String description;
    public String userAgent;
    /** The media type the file is for ("0" movie, "1" serie episode, "anime"). */
    public String folderId;
    public String mediaId;
    /** The folder the file is saved in. */
    public Uri uri;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredOnly;
    public Integer numPieces;

    /**
     * Android finds this field by its name, CREATOR, when it rebuilds the object from a Parcel.
     */
    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel source) {
            return new AddInitParams(source);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };

    public AddInitParams() {
    }

    /**
     * Each read must match the write at the same position in writeToParcel, so adding a field
     * means adding it at the same spot in both methods.
     */
    public AddInitParams(Parcel source) {
        url = source.readString();
        fileName = source.readString();
        title = source.readString();
        name = source.readString();
        safeName = source.readString();
        description = source.readString();
        userAgent = source.readString();
        folderId = source.readString();
        mediaId = source.readString();
        // Uri's own class loader is passed so the stored Uri can be rebuilt; a null uri written by
        // writeParcelable is read back as null.
        uri = source.readParcelable(Uri.class.getClassLoader());
        retry = (Boolean) source.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) source.readValue(Boolean.class.getClassLoader());
        unmeteredOnly = (Boolean) source.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(safeName);
        dest.writeString(description);
        dest.writeString(userAgent);
        dest.writeString(folderId);
        dest.writeString(mediaId);
        dest.writeParcelable(uri, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields holds a file descriptor.
        return 0;
    }
}
