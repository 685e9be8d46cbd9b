/*
 * Top-level envelope of the JSON reply: a data object, a numeric status code and a message, of
 * which only data is readable through a getter.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UptoboxResponse {

    @SerializedName("data")
    @Expose
    private UptoboxFileInfo data;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returns null when the reply has no data key.
     */
    public UptoboxFileInfo getData() {
        return data;
    }

}
