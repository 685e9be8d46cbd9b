package com.ixlavex.trailers.ui.home;

import android.annotation.SuppressLint;

import com.ixlavex.trailers.data.model.auth.User;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * None of the callbacks affect the fragment. onNext casts its value to User and does nothing else, so
 * other types throw.
 */
public class HomeAuthObserverAlt implements io.reactivex.rxjava3.core.Observer<Object> {

    public HomeAuthObserverAlt(HomeFragment homeFragment) {
    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object o) {
        User userData = (User) o;
    }

    @Override
    public void onComplete() {
    }
}
