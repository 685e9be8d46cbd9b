package com.ixlavex.trailers.di.component;

/**
 * Type of the unused last argument of the AppComponent constructor; callers pass null.
 */
public final class AppComponentAccessTag {}
