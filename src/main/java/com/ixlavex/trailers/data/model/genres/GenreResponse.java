package com.ixlavex.trailers.data.model.genres;

import com.google.gson.annotations.SerializedName;

/**
 * GenreResponse as the backend's JSON carries it.
 */
public class GenreResponse {


}
