package com.ixlavex.trailers.util;

/** The grid spacing of the movie download list; spaces items as SpacingItemDecoration does. */
public class GridSpacingItemDecoration extends SpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
