/*
 * Declares no members, and being final it cannot be subclassed.
 */
package com.ixlavex.trailers.ui.streaming;

public final class StreamingConstants {
}
