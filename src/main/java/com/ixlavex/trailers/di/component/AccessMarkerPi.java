/*
 * Declares an empty final class that holds no state and defines no methods.
 */
package com.ixlavex.trailers.di.component;

public final class AccessMarkerPi {}
