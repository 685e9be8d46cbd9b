/*
 * A final class with no members, so it cannot be subclassed.
 */
package com.ixlavex.trailers.ui.seriedetails;

public final class SerieDetailsConstants {
}
