/*
 * Holds one stream link with its server and DRM settings, read by Gson. There are no setters or
 * constructor arguments, so every value comes only from the JSON, and any key that is absent stays
 * null.
 */
package com.ixlavex.trailers.data.model.stream;

import com.google.gson.annotations.SerializedName;

/**
 * A stream link of a title as the stream pickers read it.
 */
public class MediaStream {

    @SerializedName("drm")
    private String drm;

    @SerializedName("drm_licence_uri")
    private String drmLicenceUri;

    @SerializedName("drm_uuid")
    private String drmUuid;

    @SerializedName("link")
    private String link;

    @SerializedName("server")
    private String server;

    public String getDrm() {
        return drm;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }
}
