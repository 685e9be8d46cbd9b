/*
 * Decides what follows an episode once its season arrives from an RxJava stream. If the current
 * episode is not the season's last, it starts a countdown toward the episode after it. Otherwise,
 * or on any error, the player backs out as if Back were pressed.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class NextEpisodeObserver implements io.reactivex.rxjava3.core.Observer {
    public final IxvaRiaMainPlayer player;

    public NextEpisodeObserver(final IxvaRiaMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onError(@NotNull final Throwable t) {
        this.player.onBackPressed();
    }

    @Override
    public void onNext(@NotNull final Object o) {
        final HomeResponse season = (HomeResponse) o;
        // Compares the bound episode position with the last index; for 8 episodes, position 7
        // takes the back-out branch.
        if (((PlayerBindings) this.player.getBindings()).episodePosition.get() != season.getEpisodes().size() - 1) {
            for (int i = 0; i < season.getEpisodes().size(); ++i) {
                if (Integer.parseInt(((PlayerBindings) this.player.getBindings()).getEpisodeId()) == season.getEpisodes().get(i).getId()) {
                    // The delay setting is in seconds, so 10 gives a 10000 ms countdown that ticks
                    // each second; i + 1 is the index of the episode after the matched one.
                    this.player.upNextTimer = new NextEpisodeTimer(this, 1000L * this.player.settingsManager.getSettings().getNextEpisodeDelay(), 1000L, season, i + 1).start();
                }
            }
        } else {
            this.player.onBackPressed();
        }

    }

    @Override
    public void onSubscribe(@NotNull final Disposable disposable) {

    }

    @Override
    public void onComplete() {
    }
}
