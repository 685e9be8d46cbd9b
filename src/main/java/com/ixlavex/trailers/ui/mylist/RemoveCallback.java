package com.ixlavex.trailers.ui.mylist;

/**
 * MyListFragment reloads the list only when remove is true and ignores false.
 */
public interface RemoveCallback {
	void onRefreshRequested(boolean remove);

	/** The same request under the name the deferred refresh reads. */
	default void onListChanged(boolean remove) {
		onRefreshRequested(remove);
	}
}
