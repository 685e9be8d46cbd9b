/*
 * Feeds the results of a HomeResponse into the search fragment's adapter whenever LiveData emits
 * one; the mode only chooses which context the adapter receives.
 */
package com.ixlavex.trailers.ui.search;

import com.ixlavex.trailers.data.model.HomeResponse;

public final class SearchResultObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final SearchFragment searchFragment;

    public SearchResultObserver(SearchFragment searchFragment, int mode) {
        this.mode = mode;
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onChanged(java.lang.Object o) {
        switch (mode) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            case 0:
                SearchFragment f = searchFragment;
                HomeResponse response = (HomeResponse) o;
                f.adapter.setData(response.getResults(), f.requireActivity(),
                        f.playerManager, f.settingsRepository, f.downloadManager,
                        f.itemActionHandler, f.accountRepository);
                break;
            // Used with mode 1 by the clear action; getContext returns null instead of throwing
            // when the fragment is detached.
            default:
                SearchFragment f2 = searchFragment;
                HomeResponse response2 = (HomeResponse) o;
                f2.adapter.setData(response2.getResults(), f2.getContext(),
                        f2.playerManager, f2.settingsRepository, f2.downloadManager,
                        f2.itemActionHandler, f2.accountRepository);
                break;
        }
    }
}
