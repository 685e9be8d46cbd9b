/*
 * Decides, when a season's episode list arrives, whether to go on to the following episode or
 * leave the player. Any error leaves the player as well.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

import org.jetbrains.annotations.NotNull;

public class ImmediateNextEpisodeObserver implements io.reactivex.rxjava3.core.Observer<HomeResponse> {

    public final IxvaRiaMainPlayer player;

    public ImmediateNextEpisodeObserver(IxvaRiaMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull HomeResponse homeResponse) {
        // Advances only when the current position is not the last index and the episode at that
        // position has the name now playing. With 10 episodes and position 3, both hold and index
        // 4 plays, while position 9 backs out.
        if (((PlayerBindings) player.getPlayerController()).episodePosition.get() != homeResponse.getEpisodes().size() - 1 && ((PlayerBindings) player.getPlayerController()).getCurrentEpisodeName().equals(homeResponse.getEpisodes().get(((PlayerBindings) player.getPlayerController()).episodePosition.get()).getName())) {
            int number = ((PlayerBindings) player.getPlayerController()).episodePosition.get() + 1;
            IxvaRiaMainPlayer.playNextEpisode(player, homeResponse, number);
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
