package com.ixlavex.trailers.data.model.ads;

import com.google.gson.annotations.SerializedName;

/**
 * The ad breaks the player's ad state machine is told about when no pre-roll comes.
 */
public class AdsList {


}
