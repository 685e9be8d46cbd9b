/*
 * Runs one of three deferred tasks as a single RxJava Action, chosen by the constructor that built
 * it. Each constructor stores its kind as 0, 1 or 2, and run() casts target and argument back to
 * that kind's types. Kind 0 saves a download's info through the engine's repository, kind 1
 * unregisters a preference change listener, and kind 2 sends a bookmark back from a dialog and
 * closes it.
 */
package com.ixlavex.trailers.ui.downloadmanager.core;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.DownloadStorage;
import com.ixlavex.trailers.ui.downloadmanager.ui.ResultListener;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BookmarkDialog;

import io.reactivex.functions.Action;

public final class ActionRunnable implements Action {
    public final Object argument;
    /**
     * Set only by the constructors, this value is the one thing tying the untyped target and
     * argument to their real types in run().
     */
    public final int kind;

    public final Object target;

    public ActionRunnable(DownloadEngine target, DownloadInfo argument) {
        this.kind = 0;

        this.target = target;
        this.argument = argument;
    }

    public ActionRunnable(DownloadSettingsPrefs target, SharedPreferences.OnSharedPreferenceChangeListener argument) {
        this.kind = 1;

        this.target = target;
        this.argument = argument;
    }

    public ActionRunnable(BookmarkDialog target, BrowserBookmark argument) {
        this.kind = 2;

        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            DownloadEngine engine = (DownloadEngine) this.target;
            DownloadInfo info = (DownloadInfo) this.argument;
            // The info is passed to updateInfo with both flag arguments false.
            engine.repo.updateInfo(info, false, false);
        } else if (kind == 1) {
            DownloadSettingsPrefs settings = (DownloadSettingsPrefs) this.target;
            SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) this.argument;
            settings.pref.unregisterOnSharedPreferenceChangeListener(listener);
        } else {
            BookmarkDialog dialog = (BookmarkDialog) this.target;
            BrowserBookmark bookmark = (BrowserBookmark) this.argument;

            // The bookmark goes under the key "bookmark" in an intent with this action, and the
            // result code is OK.
            Intent intent = new Intent("result_action_apply_changes");
            intent.putExtra("bookmark", bookmark);
            ResultListener.ResultCode code = ResultListener.ResultCode.OK;
            // The dialog is dismissed first, and its listener then receives the intent and code.
            dialog.alertDialog.dismiss();
            ((ResultListener) dialog.listener).onResult(intent, code);
        }

    }
}
