/*
 * Routes callbacks from many Android, RxJava, ExoPlayer and preference APIs to the screen,
 * adapter, service or model object passed to one of its constructors. Each constructor stores that
 * object in target along with a fixed kind number. run, accept and onConfigureTab switch on kind
 * to pick a handler, while every other callback casts target to the one type it serves without
 * checking kind. An instance must therefore only be handed to callbacks that match its
 * constructor, or the cast throws ClassCastException. The dispatcher keeps no state beyond these
 * two fields; handlers work on the target's own fields and methods.
 */
package com.my.target;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.animes.EpisodeAdapter;
import com.ixlavex.trailers.ui.base.CancelReportsTask;
import com.ixlavex.trailers.ui.downloadmanager.core.CoreTask;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadNotifier;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.SettingsChangeListener;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.service.DownloadService;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BookmarksFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEvent;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEventType;
import com.ixlavex.trailers.ui.downloadmanager.ui.errorreport.ErrorReportActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.errorreport.SendReportTask;
import com.ixlavex.trailers.ui.downloadmanager.ui.filemanager.FileManagerFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadListFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.SettingsFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestSerieEpisodesAdapter;
import com.ixlavex.trailers.ui.library.BrowseFragment;
import com.ixlavex.trailers.ui.moviedetails.adapters.MovieDownloadAdapter;
import com.ixlavex.trailers.ui.mylist.MyListTabsFragment;
import com.ixlavex.trailers.ui.player.activities.AdEventHandler;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter;
import com.ixlavex.trailers.ui.player.cast.queue.ui.QueueAdapter;
import com.ixlavex.trailers.ui.player.cast.queue.ui.CastQueueFragment;
import com.ixlavex.trailers.ui.seriedetails.EpisodeDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions;
import com.ixlavex.trailers.ui.streaming.RefreshOrRevealRunnable;
import com.ixlavex.trailers.ui.streaming.StreamingFragment;
import com.ixlavex.trailers.ui.viewmodels.GenresViewModel;

import events.CompletionCallback;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import tasks.CompletableTask;
import timber.log.Timber;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class SharedCallbackDispatcher implements CompletionCallback, Action,
        io.reactivex.functions.Function, FlowableOnSubscribe,
        io.reactivex.functions.Consumer, Preference.OnPreferenceClickListener, TabLayoutMediator.TabConfigurationStrategy,
        AdsLoader.Provider, QueueAdapter.QueueListener,
        SwipeRefreshLayout.OnRefreshListener, io.reactivex.rxjava3.functions.Consumer {

    /**
     * Selects the handler inside run, accept and onConfigureTab and is ignored by the other
     * callbacks. Each constructor fixes the value, and not every number is used: no constructor
     * sets 1 or 5.
     */
    public final int kind;
    /**
     * The object every callback acts on. Its real type is whatever the chosen constructor
     * accepted, and each handler casts it back to that type.
     */
    public final Object target;

    /**
     * Kind 0 pairs with onComplete, which forwards to the task's complete().
     */
    public SharedCallbackDispatcher(CompletableTask target) {
        this.kind = 0;
        this.target = target;
    }

    public SharedCallbackDispatcher(EpisodeAdapter target) {
        this.kind = 2;
        this.target = target;
    }

    public SharedCallbackDispatcher(EpisodeAdapter.ViewHolder target) {
        this.kind = 3;
        this.target = target;
    }

    public SharedCallbackDispatcher(DownloadNotifier target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 8 pairs with apply, which hands this bookmark back as the mapped value.
     */
    public SharedCallbackDispatcher(BrowserBookmark target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 6 pairs with subscribe, which turns shared-preference changes into Flowable emissions.
     */
    public SharedCallbackDispatcher(DownloadSettingsPrefs target) {
        this.kind = 6;
        this.target = target;
    }

    public SharedCallbackDispatcher(DownloadService target) {
        this.kind = 7;
        this.target = target;
    }

    public SharedCallbackDispatcher(BookmarksFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public SharedCallbackDispatcher(ErrorReportActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public SharedCallbackDispatcher(FileManagerFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public SharedCallbackDispatcher(DownloadListFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public SharedCallbackDispatcher(SettingsFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public SharedCallbackDispatcher(BehaviorSettingsFragment target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * The view-holder kinds (3, 15, 16, 18, 21, 26) are resolved in run through the holder's
     * enclosing adapter, not through the holder itself.
     */
    public SharedCallbackDispatcher(LatestEpisodesAdapter.LatestEpisodesViewHolder target) {
        this.kind = 15;
        this.target = target;
    }

    public SharedCallbackDispatcher(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder target) {
        this.kind = 16;
        this.target = target;
    }

    public SharedCallbackDispatcher(BrowseFragment target) {
        this.kind = 17;
        this.target = target;
    }

    public SharedCallbackDispatcher(MovieDownloadAdapter.DownloadViewHolder target) {
        this.kind = 18;
        this.target = target;
    }

    public SharedCallbackDispatcher(MyListTabsFragment target) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * Kind 20 pairs with getAdsLoader.
     */
    public SharedCallbackDispatcher(IxvaRiaPlayerActivity target) {
        this.kind = 20;
        this.target = target;
    }

    public SharedCallbackDispatcher(PlayerEpisodesAdapter.EpisodeViewHolder target) {
        this.kind = 21;
        this.target = target;
    }

    public SharedCallbackDispatcher(PlayerEpisodesAdapter target) {
        this.kind = 22;
        this.target = target;
    }

    public SharedCallbackDispatcher(QueueAdapter target) {
        this.kind = 23;
        this.target = target;
    }

    public SharedCallbackDispatcher(CastQueueFragment target) {
        this.kind = 24;
        this.target = target;
    }

    public SharedCallbackDispatcher(EpisodeDetailsActivity target) {
        this.kind = 27;
        this.target = target;
    }

    public SharedCallbackDispatcher(SerieDetailsActions target) {
        this.kind = 26;
        this.target = target;
    }

    public SharedCallbackDispatcher(com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter target) {
        this.kind = 25;
        this.target = target;
    }

    /**
     * Kind 28 pairs with onRefresh.
     */
    public SharedCallbackDispatcher(StreamingFragment target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 has no case of its own in accept. It reaches the GenresViewModel handler through the
     * default branch.
     */
    public SharedCallbackDispatcher(GenresViewModel target) {
        this.kind = 29;
        this.target = target;
    }

    /**
     * Redraws the whole queue on any change. There is no per-item notification, so inserts,
     * removals and moves are all handled the same way.
     */
    public final void onQueueChanged() {
        ((QueueAdapter) target).notifyDataSetChanged();
    }

    /**
     * Builds the IMA loader lazily and reuses it afterward. It is created or attached to the
     * player only when the user-state check yields 0, an access token exists and ads are enabled.
     * Otherwise the field is returned as is: null if no earlier call built it, or a loader built
     * by an earlier call.
     */
    @Override
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        IxvaRiaPlayerActivity ixvaRiaPlayerActivity = (IxvaRiaPlayerActivity) target;
        if (ga.a(ixvaRiaPlayerActivity.userState) == 0 && ixvaRiaPlayerActivity.authManager.getUserInfo().getAccessToken() != null) {
            if (ixvaRiaPlayerActivity.settingsManager.getSettings().getAdsEnabled() != 0) {
                if (ixvaRiaPlayerActivity.imaAdsLoader == null) {
                    ixvaRiaPlayerActivity.imaAdsLoader = new ImaAdsLoader.Builder(ixvaRiaPlayerActivity).setAdEventListener(new AdEventHandler(ixvaRiaPlayerActivity)).build();
                }
                // Attaching on every qualifying call keeps the loader bound to whichever player
                // instance the activity currently holds.
                ixvaRiaPlayerActivity.imaAdsLoader.setPlayer(ixvaRiaPlayerActivity.player);
            }
        }
        return ixvaRiaPlayerActivity.imaAdsLoader;
    }

    @Override
    public final void onRefresh() {
        StreamingFragment streamingFragment = (StreamingFragment) target;
        // 0 is View.VISIBLE. Alpha is forced to 1 so the bar shows fully even if its alpha was
        // changed before.
        streamingFragment.binding.progressBar.setVisibility(0);
        streamingFragment.binding.progressBar.setAlpha(1.0f);
        // 8 is View.GONE, which hides the empty-state layout while the reload runs.
        streamingFragment.binding.noResultsLayout.setVisibility(8);
        streamingFragment.viewModel.loadGenres();
        // After a fixed 2000 ms, RefreshOrRevealRunnable with argument 0 runs on the main thread,
        // whether or not loadGenres has finished by then.
        new Handler(Looper.getMainLooper()).postDelayed(new RefreshOrRevealRunnable(streamingFragment, 0), 2000L);
    }

    @Override
    public final void onComplete() {
        ((CompletableTask) target).complete();
    }

    /**
     * Runs once per subscriber. If the subscriber has already cancelled, nothing is registered, so
     * no listener is added without a matching cleanup.
     */
    @Override
    public final void subscribe(FlowableEmitter emitter) {
        DownloadSettingsPrefs settings = (DownloadSettingsPrefs) target;
        Objects.requireNonNull(settings);
        // Built around this emitter, so each subscriber gets its own listener instance.
        SettingsChangeListener listener = new SettingsChangeListener(emitter);
        FlowableEmitter baseEmitter = emitter;
        if (!baseEmitter.isCancelled()) {
            settings.pref.registerOnSharedPreferenceChangeListener(listener);
            CoreTask task = new CoreTask(settings, listener);
            // Disposables.fromAction runs CoreTask, built from the same prefs and listener, once
            // when the subscription is cancelled or disposed. Because it is attached only after
            // registration, this cleanup exists only for a listener that was actually registered.
            io.reactivex.disposables.Disposable disposable = io.reactivex.disposables.Disposables.fromAction(task);
            FlowableEmitter serial = baseEmitter;
            Objects.requireNonNull(serial);
            serial.setDisposable(disposable);
        }
    }

    /**
     * Labels tabs from config flags. For example, with anime equal to 1 the library tabs read
     * movies, series, animes, networks. With anime 0 and networks 1, tab 2 reads networks. Any
     * position above 3 gets no text.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 17:
            BrowseFragment libraryFragment = (BrowseFragment) target;
            Objects.requireNonNull(libraryFragment);
            if (position == 0) {
                tab.setText(libraryFragment.getString(R.string.movies));
                return;
            }
            if (position == 1) {
                tab.setText(libraryFragment.getString(R.string.series));
                return;
            }
            if (position == 2) {
                // With neither the anime flag nor the networks flag equal to 1, tab 2 is left
                // without a label.
                if (libraryFragment.configManager.getSettings().getAnime().intValue() == 1) {
                    tab.setText(libraryFragment.getString(R.string.animes));
                    return;
                } else {
                    if (libraryFragment.configManager.getSettings().getNetworks() == 1) {
                        tab.setText(libraryFragment.getString(R.string.networks));
                        return;
                    }
                    return;
                }
            }
            if (position == 3) {
                tab.setText(libraryFragment.getString(R.string.networks));
                return;
            }
            return;
            // Any kind other than 17 is treated as the my-list screen (kind 19).
            default:
            MyListTabsFragment myListFragment = (MyListTabsFragment) target;
            Objects.requireNonNull(myListFragment);
            if (position == 0) {
                tab.setText(myListFragment.getString(R.string.movies));
                return;
            }
            if (position == 1) {
                tab.setText(myListFragment.getString(R.string.series));
                return;
            }
            if (position == 2) {
                // When getMoviesTab() returns 1, slot 2 is labelled animes. Otherwise the
                // streaming flag decides, and with neither flag set the tab keeps no text.
                if (myListFragment.settings.getSettings().getMoviesTab() == 1) {
                    tab.setText(myListFragment.getString(R.string.animes));
                    return;
                } else {
                    if (myListFragment.settings.getSettings().getStreaming() == 1) {
                        tab.setText(myListFragment.getString(R.string.streaming));
                        return;
                    }
                    return;
                }
            }
            if (position == 3) {
                tab.setText(myListFragment.getString(R.string.streaming));
                return;
            }
            return;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = (SettingsFragment) target;
        Objects.requireNonNull(settingsFragment);
        // Navigation is driven only by the preference key, so every clickable preference wired to
        // this dispatcher needs a key that openPreference recognises.
        settingsFragment.openPreference(preference.getKey());
        // Returning true reports the click as handled to the preference framework.
        return true;
    }

    @Override
    public final Object apply(Object obj) {
        // The emitted value is ignored; the bookmark itself is passed on
        BrowserBookmark browserBookmark = (BrowserBookmark) target;
        return browserBookmark;
    }

    /**
     * Each branch writes one download or history record through a DAO on the calling thread.
     * Because this is an Action, the caller's Completable or scheduler decides which thread that
     * is. The record written is whatever the adapter or activity field holds when run executes,
     * not when the dispatcher was built.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
            EpisodeAdapter episodeAdapter = (EpisodeAdapter) target;
            episodeAdapter.repository.downloadDao.insert(episodeAdapter.download);
            return;
            case 3:
            // For view-holder kinds, the enclosing adapter's record is used, so all holders of one
            // adapter write the same shared field.
            EpisodeAdapter episodeAdapter2 = ((EpisodeAdapter.ViewHolder) target).this$0;
            episodeAdapter2.repository.historyDao.insert(episodeAdapter2.history);
            return;
            case 15:
            LatestEpisodesAdapter latestEpisodesAdapter = ((LatestEpisodesAdapter.LatestEpisodesViewHolder) target).outer;
            latestEpisodesAdapter.repository.historyDao.insert(latestEpisodesAdapter.history);
            return;
            case 16:
            LatestSerieEpisodesAdapter latestEpisodesAdapter2 = ((LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) target).outer;
            latestEpisodesAdapter2.repository.historyDao.insert(latestEpisodesAdapter2.history);
            return;
            case 18:
            MovieDownloadAdapter movieDownloadAdapter = ((MovieDownloadAdapter.DownloadViewHolder) target).adapter;
            movieDownloadAdapter.repository.downloadDao.insert(movieDownloadAdapter.download);
            return;
            case 21:
            PlayerEpisodesAdapter playerEpisodeAdapter = ((PlayerEpisodesAdapter.EpisodeViewHolder) target).adapter;
            playerEpisodeAdapter.mediaRepository.historyDao.insert(playerEpisodeAdapter.history);
            return;
            case 22:
            PlayerEpisodesAdapter nextEpisodeAdapter = (PlayerEpisodesAdapter) target;
            nextEpisodeAdapter.mediaRepository.historyDao.insert(nextEpisodeAdapter.history);
            return;
            case 25:
            com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter serieEpisodesAdapter = (com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter) target;
            serieEpisodesAdapter.repository.downloadDao.insert(serieEpisodesAdapter.download);
            return;
            case 26:
            com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter serieEpisodesAdapter2 = ((SerieDetailsActions) target).this$0;
            serieEpisodesAdapter2.repository.historyDao.insert(serieEpisodesAdapter2.history);
            return;
            // The default branch covers kind 27, EpisodeDetailsActivity. Any other unmatched kind
            // would fail this cast.
            default:
            EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
            episodeDetailsActivity.repository.historyDao.insert(episodeDetailsActivity.history);
            return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kinds without a case of their own, such as 29, fall through to the GenresViewModel
        // branch at the end.
        switch (kind) {
            case 4:
            DownloadNotifier notifier = (DownloadNotifier) this.target;
            List<InfoAndPieces> list = (List<InfoAndPieces>) obj;
            // Reconciles shown download notifications with the latest list. Each id left in
            // hashSet keeps its notification, and every other entry is cancelled afterwards. The
            // whole pass holds the notifications map's lock.
            synchronized (notifier.notifications) {
                HashSet<UUID> hashSet = new HashSet<>();
                for (InfoAndPieces infoAndPieces : list) {
                    DownloadInfo downloadInfo = infoAndPieces.info;
                    // Entries with status 198 are skipped before their id is recorded, so any
                    // notification they already have is cancelled by the cleanup loop.
                    if (downloadInfo.statusCode == 198) {
                        continue;
                    }
                    hashSet.add(downloadInfo.id);
                    String tag = DownloadNotifier.makeTag(infoAndPieces.info);
                    // The id is already recorded at this point, so a download with no tag keeps
                    // any existing notification but gets no new or updated one.
                    if (tag == null) {
                        continue;
                    }
                    int tagType = DownloadNotifier.getTagType(tag);
                    // Breaking out of this labelled block skips both show and the tag-type-3
                    // visibility write for this entry.
                    update: {
                        if (notifier.shouldShow(tagType)) {
                            DownloadNotifier.NotificationEntry entry = notifier.notifications.get(infoAndPieces.info.id);
                            if (entry != null && tagType == DownloadNotifier.getTagType(entry.tag)) {
                                // Same kind of notification is already shown: update it at most every 500 ms
                                boolean expired = true;
                                DownloadNotifier.NotificationEntry current = notifier.notifications.get(infoAndPieces.info.id);
                                if (current != null) {
                                    // Example: with lastUpdate at 10,000 ms and now at 10,300 ms,
                                    // 300 is not greater than 500, so the update is dropped. At
                                    // 10,501 ms it is shown. If the entry disappeared between the
                                    // two lookups, expired stays true and the notification is
                                    // shown.
                                    expired = SystemClock.elapsedRealtime() - current.lastUpdate > 500L;
                                }
                                if (!expired) {
                                    break update;
                                }
                            }
                            notifier.show(infoAndPieces, entry, tag, tagType);
                        } else {
                            // Dropping the id marks this download's notification for cancellation
                            // below, even if it was showing before.
                            hashSet.remove(infoAndPieces.info.id);
                        }
                        if (tagType == 3) {
                            DownloadInfo downloadInfo3 = infoAndPieces.info;
                            // Checking the current value avoids queuing another background write
                            // for an info already at visibility 2. The in-memory value is changed
                            // before the write is queued.
                            if (downloadInfo3.visibility != 2) {
                                downloadInfo3.visibility = 2;
                                io.reactivex.disposables.CompositeDisposable disposables = notifier.disposables;
                                CoreTask coreTask = new CoreTask(notifier, downloadInfo3);
                                // The write runs on the IO scheduler, and its Disposable goes into
                                // the notifier's CompositeDisposable, so disposing or clearing
                                // that composite also disposes the write.
                                disposables.add(io.reactivex.Completable.fromAction(coreTask)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                            }
                        }
                    }
                }
                for (int index = 0; index < notifier.notifications.size(); index++) {
                    UUID keyAt = notifier.notifications.keyAt(index);
                    if (!hashSet.contains(keyAt)) {
                        DownloadNotifier.NotificationEntry remove = notifier.notifications.remove(keyAt);
                        // Removal shifts later keys down one slot, so the index steps back to
                        // revisit the current slot. Example: keys A, B, C with only C kept. A is
                        // removed at index 0, B moves to 0 and is removed, then C is kept.
                        index--;
                        if (remove != null) {
                            // Notifications are cancelled by their stored tag with id 0.
                            notifier.notifyManager.cancel(remove.tag, 0);
                        }
                    }
                }
            }
            return;
            case 7:
            DownloadService downloadService = (DownloadService) target;
            String str = (String) obj;
            // The emitted value is a preference key. Only the CPU-wake key triggers work, and the
            // new value is reread from the prefs rather than taken from the event.
            if (str.equals(downloadService.getString(R.string.pref_key_cpu_do_not_sleep))) {
                downloadService.setCpuWakeLock(((DownloadSettingsPrefs) downloadService.pref).cpuDoNotSleep());
            }
            return;
            case 9:
            ((BookmarksFragment) target).submitList((List) obj);
            return;
            case 10:
            ErrorReportActivity errorReportActivity = (ErrorReportActivity) target;
            DialogEvent errorEvent = (DialogEvent) obj;
            Objects.requireNonNull(errorReportActivity);
            String str2 = errorEvent.dialogTag;
            // Events for other dialogs, or events that arrive when no error dialog is held, are
            // ignored.
            if (str2 != null && str2.equals("error_dialog") && errorReportActivity.errorDialog != null) {
                switch (errorEvent.type) {
                    case POSITIVE_BUTTON_CLICKED:
                    Dialog dialog = errorReportActivity.errorDialog.getDialog();
                    // If the dialog window is already gone, the click does nothing and the
                    // activity stays open.
                    if (dialog != null) {
                        Editable text = ((TextInputEditText) dialog.findViewById(R.id.comment)).getText();
                        // A null Editable yields a null comment.
                        String comment = text == null ? null : text.toString();
                        org.acra.dialog.CrashReportDialogHelper helper = errorReportActivity.helper;
                        Objects.requireNonNull(helper);
                        // Sending runs on a new thread so the UI thread is not blocked. finish()
                        // is called right away without waiting for the send.
                        new Thread(new SendReportTask(helper, comment, null)).start();
                        errorReportActivity.finish();
                    }
                    break;
                    case NEGATIVE_BUTTON_CLICKED:
                    org.acra.dialog.CrashReportDialogHelper helper2 = errorReportActivity.helper;
                    Objects.requireNonNull(helper2);
                    // Cancelling the pending reports also runs on its own thread before the
                    // activity closes. Event types other than the two buttons change nothing.
                    new Thread(new CancelReportsTask(helper2)).start();
                    errorReportActivity.finish();
                    break;
                    default:
                    break;
                }
            }
            return;
            case 11:
            ((FileManagerFragment) target).submitList((List) obj);
            return;
            case 12:
            DownloadListFragment downloadListFragment = (DownloadListFragment) target;
            DialogEvent deleteEvent = (DialogEvent) obj;
            Objects.requireNonNull(downloadListFragment);
            String str3 = deleteEvent.dialogTag;
            // Only the delete-download dialog is handled, and only while the fragment still holds
            // a reference to it.
            if (str3 != null && str3.equals("delete_download_dialog")) {
                DialogFragment deleteDialog = downloadListFragment.deleteDownloadDialog;
                if (deleteDialog != null) {
                    DialogEventType eventType = deleteEvent.type;
                    if (eventType == DialogEventType.POSITIVE_BUTTON_CLICKED) {
                        Dialog dialog2 = deleteDialog.getDialog();
                        // Deletion needs both the live dialog, to read the with-file checkbox, and
                        // a pending download. The pending download is cleared and the dialog
                        // dismissed in either case.
                        if (dialog2 != null && downloadListFragment.downloadForDeletion != null) {
                            CheckBox withFile = (CheckBox) dialog2.findViewById(R.id.delete_with_file);
                            DownloadInfo downloadForDeletion = downloadListFragment.downloadForDeletion;
                            downloadListFragment.engine.deleteDownloads(withFile.isChecked(), downloadForDeletion);
                        }
                        downloadListFragment.downloadForDeletion = null;
                        downloadListFragment.deleteDownloadDialog.dismiss();
                        return;
                    }
                    // Events other than the two button clicks leave the pending download and the
                    // dialog as they are.
                    if (eventType != DialogEventType.NEGATIVE_BUTTON_CLICKED) {
                        return;
                    }
                    downloadListFragment.downloadForDeletion = null;
                    deleteDialog.dismiss();
                    return;
                }
                return;
            }
            return;
            case 14:
            BehaviorSettingsFragment behaviorSettingsFragment = (BehaviorSettingsFragment) target;
            DialogEvent batteryEvent = (DialogEvent) obj;
            Objects.requireNonNull(behaviorSettingsFragment);
            String str4 = batteryEvent.dialogTag;
            // Only a negative click on the custom battery dialog has an effect: it reverts the
            // custom battery control.
            if (str4 != null && str4.equals("custom_battery_dialog") && batteryEvent.type == DialogEventType.NEGATIVE_BUTTON_CLICKED) {
                behaviorSettingsFragment.cancelCustomBatteryControl();
                return;
            }
            return;
            default:
            GenresViewModel genresViewModel = (GenresViewModel) target;
            Throwable throwable = (Throwable) obj;
            Objects.requireNonNull(genresViewModel);
            // getMessage() may be null, and the %s format then prints it as null. The error is
            // only logged at debug level and no state changes.
            Object[] args = {throwable.getMessage()};
            Timber.Forest.d("In onError()%s", args);
            return;
        }
    }
}
