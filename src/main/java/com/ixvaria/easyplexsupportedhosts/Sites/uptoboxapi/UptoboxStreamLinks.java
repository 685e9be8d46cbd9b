/*
 * Maps only the JSON key "360" to a set of stream URLs; any other keys are ignored.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UptoboxStreamLinks {

    @SerializedName("360")
    @Expose
    private UptoboxStreamUrls quality360;

}
