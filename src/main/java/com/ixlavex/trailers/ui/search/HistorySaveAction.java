/*
 * Saves the adapter's current history entry through the repository's download DAO when run as an
 * RxJava Action. All four switch branches perform the same save, so the variant does not change
 * the behaviour. The entry saved is whatever owner.adapter.history holds when run() executes, not
 * what it held when the action was built.
 */
package com.ixlavex.trailers.ui.search;

import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;

import io.reactivex.rxjava3.functions.Action;

public final class HistorySaveAction implements Action {
    public final int variant;
    public final SuggestionViewHolder owner;
    public HistorySaveAction(SuggestionViewHolder owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                SuggestionAdapter adapter = owner.adapter;
                // The history is read through the adapter at this point, so a later change to the
                // adapter field before run() changes what gets saved.
                adapter.dataRepository.downloadDao.saveHistory(owner.adapter.history);
                return;
            case 1:
                SuggestionAdapter adapter2 = owner.adapter;
                adapter2.dataRepository.downloadDao.saveHistory(owner.adapter.history);
                return;
            case 2:
                SuggestionAdapter adapter3 = owner.adapter;
                adapter3.dataRepository.downloadDao.saveHistory(owner.adapter.history);
                return;
            default:
                SuggestionAdapter adapter4 = owner.adapter;
                adapter4.dataRepository.downloadDao.saveHistory(owner.adapter.history);
                return;
        }
    }

}
