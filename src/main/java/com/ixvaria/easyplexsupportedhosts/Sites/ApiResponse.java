/*
 * Gson model of the direct endpoint's reply, with fields for status, msg, result, qualities and
 * server_time. Only result, a map from string keys to VideoLink entries, is exposed.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ApiResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Map<String, VideoLink> result;
    @SerializedName("qualities")
    @Expose
    private List<VideoLink> qualities;
    @SerializedName("server_time")
    @Expose
    private String serverTime;

    /**
     * Null when the JSON has no result, because Gson leaves absent fields unset.
     */
    public Map<String, VideoLink> getResult() {
        return result;
    }

}
