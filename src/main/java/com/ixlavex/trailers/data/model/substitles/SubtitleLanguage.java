package com.ixlavex.trailers.data.model.substitles;

import com.google.gson.annotations.SerializedName;

/**
 * SubtitleLanguage as the backend's JSON carries it.
 */
public class SubtitleLanguage {


}
