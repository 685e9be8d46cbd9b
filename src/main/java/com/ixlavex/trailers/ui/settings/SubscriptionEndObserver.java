/*
 * Receives a user result as an RxJava observer and treats any emission as a signal that the
 * subscription has ended. Each onNext shows a toast, opens the splash activity and closes
 * settings. The emitted user is not inspected. The error, subscribe and complete callbacks are
 * empty, so a failing source changes nothing on screen.
 */
package com.ixlavex.trailers.ui.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the subscription-ended message and restarts the app from the splash screen
 * when a user result arrives.
 */
public class SubscriptionEndObserver implements io.reactivex.rxjava3.core.Observer<User> {


    public final SettingsActivity activity;

    public SubscriptionEndObserver(SettingsActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onNext(@NotNull User sd) {

        Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        // Calling finish after starting the splash screen means back navigation cannot reach the
        // settings screen again.
        activity.finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
