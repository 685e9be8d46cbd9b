/*
 * Declares an empty final class with no declared members.
 */
package com.ixlavex.trailers.ui.moviedetails;

public final class MovieDetailsPlaceholder {

}
