/*
 * Gson model for the file-details object nested in a response. Fields are filled by reflection
 * from the JSON keys named in each annotation, and only the download link has an accessor.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UptoboxFileInfo {

    @SerializedName("assetId")
    @Expose
    private String assetId;
    @SerializedName("subs")
    @Expose
    private List<Object> subtitles = null;
    @SerializedName("streamLinks")
    @Expose
    private UptoboxStreamLinks streamLinks;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("dlLink")
    @Expose
    private String downloadLink;

    public String getDownloadLink() {
        return downloadLink;
    }

}
