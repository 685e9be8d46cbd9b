package com.ixlavex.trailers.data.model.networks;

import com.google.gson.annotations.SerializedName;

/**
 * A TV network or streaming service with its logo.
 */
public class Network {

    @SerializedName("id")
    private String id;

    @SerializedName("logo_path")
    private String logoPath;

    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    /** The network's name, as the network picker shows it. */
    @Override
    public String toString() {
        return name;
    }
}
