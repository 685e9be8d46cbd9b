/*
 * Declares an empty final class with no members or behaviour.
 */
package com.ixlavex.trailers.ui.moviedetails;

public final class MovieDetailsPlaceholder2 {
}
