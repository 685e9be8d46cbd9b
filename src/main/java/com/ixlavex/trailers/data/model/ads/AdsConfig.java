package com.ixlavex.trailers.data.model.ads;

import com.google.gson.annotations.SerializedName;

/**
 * A custom ad: the link of its media and the page its click opens.
 */
public class AdsConfig extends AdBanner {

    @SerializedName("click_through_url")
    private String clickThroughUrl;

    @SerializedName("link")
    private String link;

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
