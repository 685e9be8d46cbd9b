package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

import org.jetbrains.annotations.NotNull;

public class NextEpisodeObserver2 implements io.reactivex.rxjava3.core.j<HomeResponse> {

    public final IxvaRiaMainPlayer player;

    public NextEpisodeObserver2(IxvaRiaMainPlayer player) {
        this.player = player;
    }

    @Override
    public void b(@NotNull io.reactivex.rxjava3.disposables.b disposable) {

    }

    @Override
    public void c(@NotNull HomeResponse homeResponse) {
        // Advances only when the position is not the last episode and the name at that position
        // matches the playing episode. Otherwise, and on error, the player backs out. For example,
        // with 8 episodes, position 7 backs out.
        if (((PlayerBindings) player.getPlayerController()).episodePosition.value != homeResponse.getEpisodes().size() - 1 && ((PlayerBindings) player.getPlayerController()).getCurrentEpisodeName().equals(homeResponse.getEpisodes().get(((PlayerBindings) player.getPlayerController()).episodePosition.value).getName())) {
            int number = ((PlayerBindings) player.getPlayerController()).episodePosition.value + 1;
            IxvaRiaMainPlayer.playNextEpisode(player, homeResponse, number);
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public void a(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
