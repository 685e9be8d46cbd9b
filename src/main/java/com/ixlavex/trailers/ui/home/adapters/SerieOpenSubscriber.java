package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Only a success result has an effect: it opens series details. Errors, completion and
 * subscription are ignored.
 */
public class SerieOpenSubscriber implements io.reactivex.rxjava3.core.j {
    public final SerieAdapter.AdapterCallback parent;
    public SerieOpenSubscriber(SerieAdapter.AdapterCallback parent) {
        this.parent = parent;
    }

    @Override
    public void b(@NotNull io.reactivex.rxjava3.disposables.b disposable) {

    }

    @Override
    public void a(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void c(@NotNull Object result) {
        // A result that is not a Media throws ClassCastException here.
        final Media media = (Media) result;

        Intent intent = new Intent(this.parent.owner.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.parent.owner.context.startActivity(intent);
    }
}
