package com.ixlavex.trailers.data.model.episode;

import com.google.gson.annotations.SerializedName;

/**
 * LatestEpisodesResponse as the backend's JSON carries it.
 */
public class LatestEpisodesResponse {


}
