/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.ixlavex.trailers.ui.player.adapters;

public interface AdMarker {
}
