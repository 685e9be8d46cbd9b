package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.ui.viewmodels.LiveDataValueConsumer;

import java.util.Objects;

public final class ViewModelBFactory {
    /** Builds a LiveDataValueConsumer for the given source and index; the owner must not be null. */
    public static LiveDataValueConsumer createViewModel(
            androidx.lifecycle.MutableLiveData owner,
            androidx.lifecycle.MutableLiveData source,
            int index) {
        // A null owner throws NullPointerException before anything is built. Only source and index
        // reach the consumer.
        Objects.requireNonNull(owner);
        return new LiveDataValueConsumer(source, index);
    }
}
