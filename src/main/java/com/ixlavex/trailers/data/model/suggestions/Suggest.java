package com.ixlavex.trailers.data.model.suggestions;

import com.google.gson.annotations.SerializedName;

/**
 * Suggest as the backend's JSON carries it.
 */
public class Suggest {


}
