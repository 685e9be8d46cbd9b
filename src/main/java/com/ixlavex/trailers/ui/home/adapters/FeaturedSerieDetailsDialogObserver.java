/*
 * Opens the series details screen for the Media an RxJava stream emits. The owning fragment's
 * context both builds the intent and starts it. A failed stream shows the app's error dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.util.DialogHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class FeaturedSerieDetailsDialogObserver implements Observer {

    public final MediaDetailsFragment.MediaActionListener presenter;

    public FeaturedSerieDetailsDialogObserver(MediaDetailsFragment.MediaActionListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // A value other than Media throws a ClassCastException here.
        Media media = (Media) o;
        Intent intent = new Intent(presenter.fragment.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        presenter.fragment.context.startActivity(intent);

    }

    @Override
    public void onError(Throwable e) {
        // Errors show the shared error dialog, not a toast with the error message.
        DialogHelper.showErrorDialog(presenter.fragment.context);
    }
    @Override
    public void onComplete() {
    }
}
