/*
 * Inflates an ItemMovieBinding2 with the inflater of viewGroup's context, attaching it to parent
 * only when z is true.
 */
package com.ixlavex.trailers.ui.animes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixlavex.trailers.databinding.ItemMovieBinding2;

public final class BindingInflater {
    public static ItemMovieBinding2 inflate(ViewGroup viewGroup, ViewGroup parent, boolean z) {
        return ItemMovieBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), parent, z);
    }
}
