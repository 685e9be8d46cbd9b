/*
 * An empty final class with no fields or methods.
 */
package com.ixlavex.trailers.data.remote;

public final class RemoteConfig {
}
