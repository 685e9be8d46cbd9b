package com.ixlavex.trailers.data.model.substitles;

import com.google.gson.annotations.SerializedName;

/**
 * The external ids of a title, used to look up subtitles.
 */
public class ExternalIds {


}
