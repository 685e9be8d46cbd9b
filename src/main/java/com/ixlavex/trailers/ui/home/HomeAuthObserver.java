package com.ixlavex.trailers.ui.home;

import android.annotation.SuppressLint;

import com.ixlavex.trailers.data.model.auth.User;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * No callback here touches the fragment. onNext only casts its value to User, so a non-User value
 * throws ClassCastException.
 */
public class HomeAuthObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    public HomeAuthObserver(HomeFragment homeFragment) {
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
