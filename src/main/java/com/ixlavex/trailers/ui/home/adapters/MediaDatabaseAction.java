/*
 * RxJava Action that makes one database write for the media details fragment, chosen by an integer
 * code. When run() executes, it reads the repository and the current history, anime or series from
 * the fragment and inserts or deletes through the matching DAO. Because the fields are read at run
 * time and not at construction, whatever the fragment holds at that moment is what gets written.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.repository.MediaDataRepository;

import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;

public final class MediaDatabaseAction implements Action {

    public final MediaDetailsFragment.MediaActionListener callback;
    /**
     * Code 0 and any unknown value insert the history. Code 1 deletes the anime through
     * favoriteDao and 2 inserts it. Code 3 removes the series through the repository and 4 inserts
     * it through seriesDao.
     */
    public final int action;

    public MediaDatabaseAction(MediaDetailsFragment.MediaActionListener callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                MediaDataRepository mediaRepository = callback.fragment.repository;
                History history = callback.fragment.history;
                mediaRepository.downloadDao.insert(history);
                break;
            case 1:
                MediaDataRepository mediaRepository2 = callback.fragment.repository;
                Animes anime = callback.fragment.anime;
                // The anime name is logged before the delete, so a null anime throws here, before
                // any DAO call.
                Timber.d("Removing %s to database", anime.getName());
                mediaRepository2.favoriteDao.delete(anime);
                break;
            case 2:
                MediaDataRepository mediaRepository3 = callback.fragment.repository;
                Animes anime2 = callback.fragment.anime;
                mediaRepository3.favoriteDao.insert(anime2);
                break;
            case 3:
                // Unlike the other branches, this one goes through the repository method and not a
                // DAO field directly.
                callback.fragment.repository.removeSeries(callback.fragment.series);
                break;
            case 4:
                MediaDataRepository mediaRepository4 = callback.fragment.repository;
                Series series = callback.fragment.series;
                mediaRepository4.seriesDao.insert(series);
                break;
            default:
                MediaDataRepository mediaRepository5 = callback.fragment.repository;
                History history2 = callback.fragment.history;
                mediaRepository5.downloadDao.insert(history2);
                break;
        }
    }

}
