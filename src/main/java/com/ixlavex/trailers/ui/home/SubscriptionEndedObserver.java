/*
 * An RxJava observer that holds its HomeFragment; only onNext acts, sending the user from the home
 * screen to SplashActivity, while errors, completion and the Disposable from onSubscribe are
 * ignored.
 */
package com.ixlavex.trailers.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.util.UiUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Any value reaching onNext ends this screen: a message is shown, SplashActivity starts and the host
 * activity finishes.
 */
public class SubscriptionEndedObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    public final HomeFragment fragment;

    public SubscriptionEndedObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object o) {

        // A value that is not a User throws ClassCastException here, before any message or
        // navigation happens.
        User user = (User) o;
        // requireActivity throws IllegalStateException once the fragment is detached, so an
        // emission that arrives after detach fails here.
        UiUtils.showMessage(this.fragment.requireActivity(), "You Subscription has ended !");
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        // Finishing after startActivity removes this activity, so it is not left behind the splash
        // screen.
        fragment.requireActivity().finish();
    }

    @Override
    public void onComplete() {
    }
}
