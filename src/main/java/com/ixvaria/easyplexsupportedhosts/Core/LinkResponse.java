/*
 * Gson model of a link reply. Only url has a getter; file is parsed but has no accessor.
 */
package com.ixvaria.easyplexsupportedhosts.Core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkResponse {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("file")
    @Expose
    private String file;

    public String getUrl() {
        return url;
    }

}
