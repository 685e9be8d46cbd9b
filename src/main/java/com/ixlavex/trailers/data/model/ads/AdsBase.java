package com.ixlavex.trailers.data.model.ads;

import com.google.gson.annotations.SerializedName;

/**
 * The ad break the player's ad state machine is told about when an ad arrives.
 */
public class AdsBase {


}
