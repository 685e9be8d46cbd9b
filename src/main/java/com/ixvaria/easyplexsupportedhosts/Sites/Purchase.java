/*
 * Gson fills the private fields, which are then read through the getters. item nests an ItemInfo,
 * whose id is the only value reachable beneath it.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a purchase record: its code, buyer and item.
 */
public class Purchase {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("buyer")
    @Expose
    private String buyer;
    @SerializedName("item")
    @Expose
    private ItemInfo item;

    public String getCode() {
        return code;
    }

    public String getBuyer() {
        return buyer;
    }

    public ItemInfo getItem() {
        return item;
    }

}
