/*
 * Runs as an RxJava Action that writes one of the player's records through the player's media
 * repository, picking the DAO by the type fixed at construction. The record is read from the
 * player when run executes, not when the action is built, so whatever the player holds at that
 * moment is what gets saved.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.repository.MediaDataRepository;

import io.reactivex.rxjava3.functions.Action;

// Types 0 and 1 store the player's resume point, every other type stores its history entry
public final class SaveProgressAction implements Action {
    /**
     * Only 0 and 1 behave differently; 2 through 7 take the same path as the default.
     */
    public final int type;
    public final IxvaRiaMainPlayer player;

    public SaveProgressAction(IxvaRiaMainPlayer ixvaRiaMainPlayer, int n2) {
        this.type = n2;
        this.player = ixvaRiaMainPlayer;
    }

    /**
     * Each branch makes one DAO call and returns; any failure comes from that DAO call.
     */
    @Override
    public final void run() {
        switch (this.type) {
            // Any type not listed below, including negative ones, lands here and saves the history
            // entry.
            default: {
                MediaDataRepository mediaRepository2 = this.player.mediaRepository;
                History history = this.player.history;
                mediaRepository2.downloadDao.saveHistory(history);
                return;
            }
            case 7: {
                final MediaDataRepository mediaRepository2 = this.player.mediaRepository;
                final History history2 = this.player.history;
                mediaRepository2.downloadDao.saveHistory(history2);
                return;
            }
            case 6: {
                final MediaDataRepository mediaRepository3 = this.player.mediaRepository;
                final History history3 = this.player.history;
                mediaRepository3.downloadDao.saveHistory(history3);
                return;
            }
            case 5: {
                final MediaDataRepository mediaRepository4 = this.player.mediaRepository;
                final History history4 = this.player.history;
                mediaRepository4.downloadDao.saveHistory(history4);
                return;
            }
            case 4: {
                final MediaDataRepository mediaRepository5 = this.player.mediaRepository;
                final History history5 = this.player.history;
                mediaRepository5.downloadDao.saveHistory(history5);
                return;
            }
            case 3: {
                final MediaDataRepository mediaRepository6 = this.player.mediaRepository;
                final History history6 = this.player.history;
                mediaRepository6.downloadDao.saveHistory(history6);
                return;
            }
            case 2: {
                final MediaDataRepository mediaRepository7 = this.player.mediaRepository;
                final History history7 = this.player.history;
                mediaRepository7.downloadDao.saveHistory(history7);
                return;
            }
            // Cases 1 and 0 hand the player's resume object to the resume DAO instead.
            case 1: {
                final MediaDataRepository mediaRepository8 = this.player.mediaRepository;
                final Resume resume = this.player.resume;
                mediaRepository8.resumeDao.saveResume(resume);
                return;
            }
            case 0: {
                final MediaDataRepository mediaRepository9 = this.player.mediaRepository;
                final Resume resume2 = this.player.resume;
                // As the last case it needs no return; control leaves the switch after the save.
                mediaRepository9.resumeDao.saveResume(resume2);

            }

        }
    }
}
