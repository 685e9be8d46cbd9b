/*
 * An RxJava Action that, when run, inserts the parent adapter's history entry through the
 * repository's downloadDao, reaching both through the view holder's parent adapter.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.repository.MediaDataRepository;

import io.reactivex.rxjava3.functions.Action;

public final class HistoryAction implements Action {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder target;
    public final int kind;

    public HistoryAction(LatestEpisodesAdapter.LatestEpisodesViewHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            LatestEpisodesAdapter parent = target.parent;
            MediaDataRepository repository = parent.repository;
            History history = parent.history;
            // The entry inserted is the one held on the adapter when run executes, not when the
            // action was built.
            repository.downloadDao.insert(history);
        } else {
            LatestEpisodesAdapter parent = target.parent;
            MediaDataRepository repository = parent.repository;
            History history = parent.history;
            repository.downloadDao.insert(history);
        }
    }
}
