/*
 * Gson model of a direct-link API reply, mapping JSON keys to fields through @SerializedName. Only
 * result has a getter; ApiResponseCallback reads its url, and result stays null when the key is
 * absent.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectLinkResponse {

    @Expose
    @SerializedName("poster")
    private String poster;
    @Expose
    @SerializedName("sources")
    private List<Object> sources = null;
    @Expose
    @SerializedName("msg")
    private String message;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("server_time")
    private String serverTime;
    @Expose
    @SerializedName("result")
    private VideoLink result;

    public VideoLink getResult() {
        return result;
    }
}
