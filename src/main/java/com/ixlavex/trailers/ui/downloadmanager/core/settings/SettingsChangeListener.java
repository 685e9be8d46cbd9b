/*
 * Passes each changed setting's key into an RxJava emitter, so one subscriber receives one key per
 * change.
 */
package com.ixlavex.trailers.ui.downloadmanager.core.settings;

import android.content.SharedPreferences;

import io.reactivex.FlowableEmitter;

/** Emits the key of every changed download setting to its subscriber. */
public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FlowableEmitter<String> emitter;

    public SettingsChangeListener(FlowableEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // RxJava rejects null items, and newer Android reports a cleared SharedPreferences with a
        // null key, so such calls are skipped.
        if (key != null) {
            emitter.onNext(key);
        }
    }
}
