/*
 * Empty interface for player events: it declares no methods.
 */
package com.ixlavex.trailers.ui.player.interfaces;

public interface PlayerEventListener {
}
