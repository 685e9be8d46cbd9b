package com.ixlavex.trailers.di;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Marker interface to indicate that a Fragment should be injected.
 */
public interface Injectable<M extends RecyclerView.ViewHolder> {
}
