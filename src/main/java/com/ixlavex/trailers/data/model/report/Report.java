package com.ixlavex.trailers.data.model.report;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a reported problem.
 */
public class Report {


}
