package com.ixlavex.trailers.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * MessageResponse as the backend's JSON carries it.
 */
public class MessageResponse {


}
