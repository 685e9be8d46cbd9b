/*
 * Reaches the fragment's context and shared preferences through the presenter it holds. onNext
 * expects a Media and either shows the mobile-data warning or starts the trailer preview activity
 * with a fade transition. onError only shows a toast, and subscribe and complete do nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.trailer.TrailerPreviewActivity;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.NetworkUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the trailer preview for the emitted Media unless the wifi-only check blocks it. Errors are
 * shown as a short message.
 */
public class TrailerClickObserver implements Observer {

    public final MediaDetailsFragment.MediaActionListener presenter;


    public TrailerClickObserver(MediaDetailsFragment.MediaActionListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;

        // The preference defaults to false when missing, so the warning appears only when the key
        // is set to true and the device is on mobile data.
        if (presenter.fragment.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(presenter.fragment.context)) {
            DialogHelper.showWifiWarning(presenter.fragment.context);

        }
        else {
            Intent intent = new Intent(presenter.fragment.context, TrailerPreviewActivity.class);
            // The Media travels to the preview activity under the "movie" extra key.
            intent.putExtra("movie", media);
            presenter.fragment.context.startActivity(intent);
            ((android.app.Activity) presenter.fragment.context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        }



    }

    @Override
    public void onError(Throwable e) {
        // The toast uses the same fragment context as the success path, so that context must still
        // be valid when an error arrives.
        Toast.makeText(presenter.fragment.context, "Unable to open details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
