/*
 * Handles clicks on a watch-history row, with kind choosing the action. Kind 0 fetches the full
 * details for the entry's type on the io scheduler and delivers them on the main thread to a
 * type-specific observer. Kind 1 builds a bottom dialog that confirms removal and wires its
 * delete, cancel and close buttons to other listeners. Any other kind decides whether to play the
 * entry at once or show an ad or subscription screen first. That decision goes through an ordered
 * chain of checks, so the first matching rule wins.
 */
package com.ixlavex.trailers.ui.watchhistory;

import java.util.Objects;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.seriedetails.DialogDismissListener;
import com.ixlavex.trailers.util.DialogHelper;

public final class WatchHistoryItemClickListener implements View.OnClickListener {
    public final int kind;
    public final History history;
    public final WatchHistoryAdapter.WatchHistoryViewHolder holder;

    public WatchHistoryItemClickListener(final WatchHistoryAdapter.WatchHistoryViewHolder holder, final History history, final int kind) {
        this.kind = kind;

                this.holder = holder;
                this.history = history;
            }

    @Override
    public void onClick(final View view) {


        // Only 0 fetches details and only 1 opens the removal dialog. Every other value runs the
        // playback checks.
        switch (this.kind) {
            case 0: {
                final WatchHistoryAdapter.WatchHistoryViewHolder holder = this.holder;
                final History history = this.history;
                // The history type tells which details to load: "0" movie, "1" serie, "anime" anime
                final String type = history.type;
                // A type other than these three makes no request, and the click does nothing.
                if ("0".equals(type)) {
                    holder.adapter.mediaRepository.apiService.getMediaDetailByTmdb(history.getId(), holder.adapter.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(holder));
                    return;
                }
                if ("1".equals(type)) {
                    holder.adapter.mediaRepository.apiService.getSeriesDetail(history.getId(), holder.adapter.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(holder));
                    return;
                }
                if ("anime".equals(type)) {
                    holder.adapter.animeRepository.apiService.getAnimeDetail(history.getId(), holder.adapter.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(holder));
                }
                return;
            }
            case 1: {
                final WatchHistoryAdapter.WatchHistoryViewHolder holder2 = this.holder;
                final History history2 = this.history;
                final Dialog dialog = new Dialog(holder2.adapter.context);
                // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires it to be requested
                // before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                // A ColorDrawable with color 0 is fully transparent, so only the layout's own
                // background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                attributes.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT. These attributes take
                // effect only once setAttributes is called after show.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                final TextView textView = (TextView)dialog.findViewById(R.id.movietitle);
                final TextView textView2 = (TextView)dialog.findViewById(R.id.text_overview_label);
                final String type = history2.type;
                // type is dereferenced here, so it must be non-null. Types "1" and "anime" get an
                // "episodeName : title" heading, and all others get the title alone.
                if (!type.equals("1") && !type.equals("anime")) {
                    textView.setText(history2.getTitle());
                }
                else {
                    textView.setText(history2.episodeName + " : " + history2.getTitle());
                }
                // Produces the confirmation string, a space, the title, then the from_history
                // string with no separator added before it.
                textView2.setText(holder2.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + history2.getTitle() + holder2.adapter.context.getString(R.string.from_history));
                // AdRewardClickListener kind 0 removes the entry in the background and dismisses
                // this dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdRewardClickListener(holder2, history2, dialog, 0));
                // Cancel and close both dismiss the dialog, whatever kind is passed to
                // DialogDismissListener.
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 20));
                dialog.show();
                // The window layout is changed after show, so the dialog is shown with bottom
                // gravity at full width and height.
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 21));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            }
            default: {
                final WatchHistoryAdapter.WatchHistoryViewHolder holder3 = this.holder;
                final History history3 = this.history;
                // A premium entry plays at once for a premium user. requireNonNull throws
                // NullPointerException if the adapter has no tokenManager.
                if (history3.getPremium() == 1 && holder3.adapter.authManager.getUserProfile().getPremium() == 1) {
                    Objects.requireNonNull(holder3.adapter.tokenManager);
                    holder3.playHistory(history3);
                    return;
                }
                // The webview-ads setting is checked before every rule below it, so when it is 1
                // the countdown dialog opens even for free entries.
                if (holder3.adapter.settingsManager.getSettings().getWebviewAds() == 1) {
                    final Dialog dialog2 = new Dialog(holder3.adapter.context);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.episode_webview);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final WindowManager.LayoutParams attributes2 = new WindowManager.LayoutParams();
                    attributes2.copyFrom(dialog2.getWindow().getAttributes());
                    attributes2.gravity = 80;
                    attributes2.width = -1;
                    attributes2.height = -1;
                    // The timer runs 10000 ms with a tick every 1000 ms, ten ticks in all. It is
                    // stored on the adapter, replacing any earlier reference there.
                    holder3.adapter.countDownTimer = new AdWebViewCountdown(holder3, 10000L, 1000L, dialog2, history3).start();
                    dialog2.show();
                    dialog2.getWindow().setAttributes(attributes2);
                    return;
                }
                // Ad unlocking is on, the entry is not premium, and the user is not premium. The
                // subscribe dialog then offers a rewarded ad, a go-pro action, or close.
                if (holder3.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && history3.getPremium() != 1 && holder3.adapter.authManager.getUserProfile().getPremium() == 0) {
                    final Dialog dialog3 = new Dialog(holder3.adapter.context);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_subscribe);
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final WindowManager.LayoutParams attributes3 = new WindowManager.LayoutParams();
                    attributes3.copyFrom(dialog3.getWindow().getAttributes());
                    attributes3.gravity = 80;
                    attributes3.width = -1;
                    attributes3.height = -1;
                    // AdRewardClickListener kind 1 shows the configured network's rewarded ad and
                    // dismisses this dialog.
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdRewardClickListener(holder3, history3, dialog3, 1));
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(holder3, dialog3));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3, 22));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(attributes3);
                    return;
                }
                // Ad unlocking is off and the entry is free, so it plays without any gate.
                if (holder3.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && history3.getPremium() == 0) {
                    holder3.playHistory(history3);
                    return;
                }
                // Reached, for example, when ad unlocking is on and a premium user opens a free
                // entry.
                if (holder3.adapter.authManager.getUserProfile().getPremium() == 1 && history3.getPremium() == 0) {
                    holder3.playHistory(history3);
                    return;
                }
                // Everything else ends here. For example, a premium entry with a non-premium user,
                // webview ads 0 and unlocking 1 fails each check above and gets the subscribe
                // dialog.
                DialogHelper.showSubscribeDialog(holder3.adapter.context);
            }
        }
    }
}
