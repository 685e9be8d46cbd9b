package com.ixlavex.trailers.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's message answer to a watchlist change.
 */
public class MessageResponse {


}
