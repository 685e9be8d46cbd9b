package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.ui.viewmodels.LiveDataPoster;

import java.util.Objects;

public final class ViewModelKFactory {
    /** Builds a LiveDataPoster for the given source and index; the owner must not be null. */
    public static LiveDataPoster createViewModel(
            androidx.lifecycle.MutableLiveData owner,
            androidx.lifecycle.MutableLiveData source,
            int index) {
        // A null owner throws NullPointerException here. Otherwise only source and index reach the
        // poster.
        Objects.requireNonNull(owner);
        return new LiveDataPoster(source, index);
    }
}
