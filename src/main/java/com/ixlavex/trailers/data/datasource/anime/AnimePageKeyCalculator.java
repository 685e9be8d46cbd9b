package com.ixlavex.trailers.data.datasource.anime;

/**
 * Works out the key of the page before a given page for the paged sources.
 */
public final class AnimePageKeyCalculator {

    private AnimePageKeyCalculator() {
    }

    /** The page key {@code step} pages before {@code key}. */
    public static Integer minus(int key, int step) {
        return key - step;
    }
}
