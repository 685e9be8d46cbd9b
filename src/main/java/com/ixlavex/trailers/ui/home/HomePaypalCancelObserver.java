package com.ixlavex.trailers.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of cancelling the subscription from the home screen: once the server answers with the
 * user, the subscription-ended message is shown and the app restarts from the splash screen. An
 * error leaves the screen as it is.
 */
public class HomePaypalCancelObserver implements Observer<User> {
    public final HomeFragment fragment;

    public HomePaypalCancelObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(User user) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
