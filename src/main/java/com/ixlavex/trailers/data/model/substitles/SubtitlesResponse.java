package com.ixlavex.trailers.data.model.substitles;

import com.google.gson.annotations.SerializedName;

/**
 * The subtitles found for a title.
 */
public class SubtitlesResponse {


}
