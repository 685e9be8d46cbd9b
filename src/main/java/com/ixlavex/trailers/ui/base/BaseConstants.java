/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.ixlavex.trailers.ui.base;

public final class BaseConstants {
}
