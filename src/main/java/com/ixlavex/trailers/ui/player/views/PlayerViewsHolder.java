/*
 * Empty final class with no members, which cannot be subclassed.
 */
package com.ixlavex.trailers.ui.player.views;

public final class PlayerViewsHolder {
}
