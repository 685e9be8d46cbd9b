/*
 * Saves or deletes one Media when run as an RxJava Action, reaching the data layer through the
 * owning FavoriteToggleObserver's listener, fragment and repository chain.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.local.entity.Media;

public final class DeferredMediaAction implements io.reactivex.rxjava3.functions.Action {
    public final int action;
    public final FavoriteToggleObserver owner;
    public final Media media;

    @Override
    public final void run() {
        // The action code picks which call is made with the media
        switch (action) {
            // Code 0 writes the media straight through the DAO; any other code falls to default
            // and removes it through the repository, so an unknown code deletes.
            case 0:
                FavoriteToggleObserver owner = this.owner;
                Media media = this.media;
                owner.listener.fragment.mediaRepository.mediaDao.saveMedia(media);
                return;
            default:
                FavoriteToggleObserver owner1 = this.owner;
                Media media1 = this.media;
                owner1.listener.fragment.mediaRepository.removeMedia(media1);
                return;
        }
    }

    public DeferredMediaAction(final FavoriteToggleObserver owner, final Media media, final int action) {
        this.action = action;
        this.owner = owner;
        this.media = media;
    }
}
