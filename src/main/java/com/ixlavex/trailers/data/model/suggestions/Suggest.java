package com.ixlavex.trailers.data.model.suggestions;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a title suggestion.
 */
public class Suggest {


}
