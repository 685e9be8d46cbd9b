package com.ixlavex.trailers.data.model.ads;

import com.google.gson.annotations.SerializedName;

/**
 * AdCallBackEvent as the backend's JSON carries it.
 */
public class AdCallBackEvent {


}
