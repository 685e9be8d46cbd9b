package com.ixlavex.trailers.data.model.ads;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer for a custom banner ad.
 */
public class AdBanner {


}
