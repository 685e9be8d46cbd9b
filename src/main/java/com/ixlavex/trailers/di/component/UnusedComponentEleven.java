/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.ixlavex.trailers.di.component;

public final class UnusedComponentEleven {}
