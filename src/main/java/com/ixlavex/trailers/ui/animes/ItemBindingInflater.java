package com.ixlavex.trailers.ui.animes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixlavex.trailers.databinding.ItemMediaBinding;

/**
 * Inflates a media row (item_media) with the inflater of the given view group's context.
 */
public final class ItemBindingInflater {
    /** The row is attached to parent only when attach is true. */
    public static ItemMediaBinding inflate(ViewGroup viewGroup, ViewGroup parent, boolean attach) {
        return ItemMediaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), parent, attach);
    }
}
