package com.ixlavex.trailers.data.model.plans;

import com.google.gson.annotations.SerializedName;

/**
 * Plan as the backend's JSON carries it.
 */
public class Plan {

    @SerializedName("currency")
    private String currency;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
