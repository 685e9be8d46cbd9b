/*
 * Declares an empty final class with no members or behaviour.
 */
package com.ixlavex.trailers.ui.animes;

public final class AnimesPlaceholder {}
