package com.ixlavex.trailers.data.model.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Event object shared between the main screens.
 */
public class SharedMainEvent {


}
