/*
 * Serves two roles in a search stream. As a Function, it turns a query string into a remote search
 * request on the IO scheduler. As a Consumer, it either renders a search response or logs an
 * error, chosen by mode. Both accept paths write to views of the shared SearchFragment binding, so
 * accept has to run on the main thread, as Android requires for view changes.
 */
package com.ixlavex.trailers.ui.search;

import android.view.View;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.viewmodels.SearchViewModel;

import java.util.Objects;

public final class SearchQueryHandler implements io.reactivex.rxjava3.functions.Consumer,
        io.reactivex.rxjava3.functions.Function {
    /**
     * Mode 1 makes accept treat its argument as a SearchResponse; every other mode treats it as a
     * Throwable, and the wrong type throws ClassCastException.
     */
    public final int mode;

    public SearchQueryHandler(SearchFragment searchFragment, int mode) {
        this.mode = mode;
        this.searchFragment = searchFragment;
    }

    public final SearchFragment searchFragment;

    @Override
    public void accept(java.lang.Object o) {
        switch (mode) {
            case 1: {
                SearchFragment f = searchFragment;
                com.ixlavex.trailers.data.model.search.SearchResponse response =
                        (com.ixlavex.trailers.data.model.search.SearchResponse) o;
                f.binding.clearButton.setVisibility(View.VISIBLE);

                // Null and empty result lists both take the no-results branch.
                if (response.getResults() != null && !response.getResults().isEmpty()) {
                    // The title gets the result count appended, for example the search results
                    // label followed by " - 3" for three results.
                    f.binding.resultsTitle.setText(f.getString(R.string.search_results) + " - " + response.getResults().size());
                    // Kept on the fragment so the text watcher can clear it when the input becomes
                    // empty.
                    f.mediaList = response.getResults();
                    f.binding.progressBar.setVisibility(View.GONE);
                    f.binding.resultsContainer.setVisibility(View.VISIBLE);
                    f.binding.suggestionsTitle.setVisibility(View.GONE);
                    f.binding.suggestionsLayout.setVisibility(View.GONE);
                    f.binding.resultsList.setVisibility(View.VISIBLE);
                    f.binding.resultsHeader.setVisibility(View.VISIBLE);
                    f.adapter.setData(response.getResults(), f.requireActivity(),
                            f.playerManager, f.settingsRepository, f.downloadManager,
                            f.itemActionHandler, f.accountRepository);
                    f.binding.noResultsLayout.setVisibility(View.GONE);
                } else {
                    f.binding.progressBar.setVisibility(View.GONE);
                    f.binding.resultsContainer.setVisibility(View.GONE);
                    f.binding.suggestionsTitle.setVisibility(View.GONE);
                    f.binding.suggestionsLayout.setVisibility(View.GONE);
                    f.binding.resultsList.setVisibility(View.GONE);
                    f.binding.noResultsLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                SearchFragment f = searchFragment;
                Throwable throwable = (Throwable) o;
                int i = SearchFragment.NO_SELECTION;
                Objects.requireNonNull(f);
                Objects.requireNonNull(throwable);
                // Hands the error to every planted logging tree.
                timber.log.Timber.e(throwable);
                // The error path stops the progress bar, hides the stale results and reveals the
                // no-results layout.
                f.binding.progressBar.setVisibility(View.GONE);
                f.binding.resultsContainer.setVisibility(View.GONE);
                f.binding.resultsList.setVisibility(View.GONE);
                f.binding.noResultsLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public java.lang.Object apply(java.lang.Object o) {
        SearchFragment f = searchFragment;
        String query = (String) o;
        SearchViewModel vm = f.viewModel;
        // The settings extra value is passed with each query as the second search argument.
        String config = f.playerManager.getSettings().extra;
        // subscribeOn moves the network call to the IO scheduler, so the request does not block
        // the caller's thread.
        return vm.repository.remoteApi.searchMedia(query, config)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }
}
