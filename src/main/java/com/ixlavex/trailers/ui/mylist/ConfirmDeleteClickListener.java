/*
 * Handles a tap on the confirm button of the remove dialog built by
 * RemoveFromHistoryClickListener. Action 0 subscribes to localRepository.fetchMediaList for the
 * media id on the io scheduler and reports the outcome on the main thread through
 * DeleteMediaSubscriber. It then dismisses the dialog and posts a DeferredAction. Any other action
 * runs a MainDispatchListener off the main thread and dismisses the dialog.
 */
package com.ixlavex.trailers.ui.mylist;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.DeferredAction;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final int action;
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;
    public final Dialog dialog;
    
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                holder.adapter.localRepository.fetchMediaList(this.media.getId())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteMediaSubscriber(holder));

                dialog.dismiss();

                // The post goes to the main looper, so DeferredAction runs on the UI thread 300 ms
                // after the dialog was dismissed.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(holder), 300);
                break;
            default:
                // This Completable is added to the adapter's CompositeDisposable, so disposing or
                // clearing that container cancels it if it has not finished.
                holder.adapter.disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(new MainDispatchListener(holder, media))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());

                dialog.dismiss();
                break;
        }
        
    }

    public ConfirmDeleteClickListener(MovieListAdapter.MovieViewHolder movieViewHolder, Media media, Dialog dialog, int action) {
        this.action = action;
        this.holder = movieViewHolder;
        this.media = media;
        this.dialog = dialog;
    }
}
