package com.ixlavex.trailers.data.model.substitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle language offered in the settings.
 */
public class SubtitleLanguage {

    @SerializedName("language")
    private String language;

    public String getLanguage() {
        return language;
    }
}
