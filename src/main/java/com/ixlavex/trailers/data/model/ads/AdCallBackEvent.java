package com.ixlavex.trailers.data.model.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Event object the ad state machine is handed when an ad callback fires.
 */
public class AdCallBackEvent {


}
