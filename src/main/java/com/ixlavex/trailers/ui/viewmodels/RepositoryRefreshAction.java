/*
 * RxJava Action that empties one local table of the media repository: type 0 deletes everything in
 * mediaDao, 1 in downloadDao, and any other type in resumeDao.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;

public final class RepositoryRefreshAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final MediaDataRepository repository;

    /**
     * All three branches store the same repository, so the type only matters in run.
     */
    public RepositoryRefreshAction(MediaDataRepository repository2, int type2) {
        this.type = type2;
        if (type2 != 0) {
            if (type2 != 1) {
                this.repository = repository2;
                return;
            }
            this.repository = repository2;
            return;
        }
        this.repository = repository2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.repository.mediaDao.deleteAll();
                return;
            case 1:
                this.repository.downloadDao.deleteAll();
                return;
            // For example, type 2 or -1 clears the resume data.
            default:
                this.repository.resumeDao.deleteAll();
                return;
        }
    }

}
