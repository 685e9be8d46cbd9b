package com.ixlavex.trailers.data.model.report;

import com.google.gson.annotations.SerializedName;

/**
 * Report as the backend's JSON carries it.
 */
public class Report {


}
