/*
 * An RxJava observer that keeps its HomeFragment and reacts only in onNext, moving the user from
 * the home screen to SplashActivity; errors, completion and the Disposable handed to onSubscribe
 * are all ignored.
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
 * Every value reaching onNext leaves this screen: it shows a message, starts SplashActivity, then
 * finishes the host activity.
 */
public class SubscriptionEndedObserverAlt implements io.reactivex.rxjava3.core.Observer<Object> {

    public final HomeFragment fragment;

    public SubscriptionEndedObserverAlt(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object o) {

        // Any value other than a User throws ClassCastException at this cast, so no message is
        // shown and no navigation starts.
        User user = (User) o;
        // requireActivity throws IllegalStateException when the fragment is no longer attached, so
        // a late emission fails on this line.
        UiUtils.showMessage(this.fragment.requireActivity(), "You Subscription has ended !");
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        // The activity finishes only after the splash start is requested, so it does not stay
        // under the splash screen.
        fragment.requireActivity().finish();
    }

    @Override
    public void onComplete() {
    }
}
