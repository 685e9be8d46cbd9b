/*
 * Gson model for one quality's URLs, bound to the keys "und" and "unknown 0" (with its space);
 * neither field has an accessor.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UptoboxStreamUrls {

    @SerializedName("und")
    @Expose
    private String undetermined;
    @SerializedName("unknown 0")
    @Expose
    private String unknownZero;

}
