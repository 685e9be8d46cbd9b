package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.ui.viewmodels.LiveDataPoster;
import com.ixlavex.trailers.ui.viewmodels.PlayerErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.PlayerViewModel;

public final class ViewModelSubscriber {
    /**
     * liveDataPoster and a PlayerErrorHandler built from p are wrapped in one observer, which is
     * handed to source and then to disposables.
     */
    public static void subscribe(PlayerViewModel playerViewModel, int p, io.reactivex.rxjava3.core.Observable source, LiveDataPoster liveDataPoster, io.reactivex.rxjava3.disposables.CompositeDisposable disposables) {
        io.reactivex.rxjava3.internal.observers.d observer = new io.reactivex.rxjava3.internal.observers.d<>(liveDataPoster, new PlayerErrorHandler(playerViewModel, p), io.reactivex.rxjava3.internal.functions.a.c, io.reactivex.rxjava3.internal.functions.a.d);
        source.d(observer);
        disposables.b(observer);
    }
}
