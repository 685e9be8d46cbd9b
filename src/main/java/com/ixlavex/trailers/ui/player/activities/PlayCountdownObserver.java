/*
 * Starts the up-next countdown once the next media item arrives. Errors and completion have no
 * effect.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public class PlayCountdownObserver implements io.reactivex.rxjava3.core.Observer<Media> {

    public final IxvaRiaMainPlayer player;

    public PlayCountdownObserver(IxvaRiaMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Media media) {
        // The setting is in seconds, so 10 becomes a 10000 ms countdown that ticks each second.
        // The timer is kept on the player, where it can be cancelled.
        player.upNextTimer = new UnlockCountdownTimer(this, player.settingsManager.getSettings().getNextEpisodeTimer() * 1000L, 1000, media).start();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
