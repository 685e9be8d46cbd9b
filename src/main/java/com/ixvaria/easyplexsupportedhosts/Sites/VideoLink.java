/*
 * Gson model of a direct-link result object; only url is exposed, and it is null when the key is
 * absent.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoLink {

    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
