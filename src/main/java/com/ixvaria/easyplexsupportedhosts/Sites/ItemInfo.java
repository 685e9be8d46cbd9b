/*
 * Gson model of a purchased item with a name and an id. Only the numeric id has a getter, reached
 * through Purchase.getItem.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemInfo {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private Integer itemId;

    public Integer getItemId() {
        return itemId;
    }

}
