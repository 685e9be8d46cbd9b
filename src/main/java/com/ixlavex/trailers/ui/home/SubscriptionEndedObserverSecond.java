/*
 * An RxJava observer bound to its HomeFragment in which only onNext does work, leaving the home
 * screen for SplashActivity; errors, completion and the Disposable passed to onSubscribe are
 * dropped.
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
 * Like its siblings, any value passed to onNext ends the screen: message, SplashActivity, then the host
 * activity finishes.
 */
public class SubscriptionEndedObserverSecond implements io.reactivex.rxjava3.core.Observer<Object> {

    public final HomeFragment fragment;

    public SubscriptionEndedObserverSecond(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object o) {

        // The cast throws ClassCastException for a value that is not a User, before the message or
        // the activity switch.
        User user = (User) o;
        // If the fragment has been detached, requireActivity throws IllegalStateException here and
        // the emission fails.
        UiUtils.showMessage(this.fragment.requireActivity(), "You Subscription has ended !");
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        // Finishing after startActivity takes this activity off the stack, so it is not left
        // beneath the splash screen.
        fragment.requireActivity().finish();
    }

    @Override
    public void onComplete() {
    }
}
