package com.ixlavex.trailers.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * Hands a loaded page to the paging library together with the key of the page after it.
 */
public final class AnimePageLoader {

    private AnimePageLoader() {
    }

    /** Delivers {@code items} of page {@code key}; the next page is {@code key + step}. */
    public static <V> void load(int key, int step, PageKeyedDataSource.LoadCallback<Integer, V> callback, List<V> items) {
        callback.onResult(items, key + step);
    }
}
