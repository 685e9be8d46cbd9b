package com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemImpl;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.DownloadStorageSettingsFragment;

/**
 * Takes the folder picked for the storage setting the picker was opened for: keeps access to
 * it, stores it under that setting's key and shows its name. A cancelled pick changes nothing.
 */
public final class DirectoryResultHandler implements ActivityResultCallback<Uri> {
    public final DownloadStorageSettingsFragment fragment;

    public DirectoryResultHandler(DownloadStorageSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null || fragment.boundPrefKey == null) {
            return;
        }
        fragment.requireContext().getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        DownloadSettingsPrefs settings = (DownloadSettingsPrefs) fragment.settings;
        settings.prefs.edit().putString(fragment.boundPrefKey, uri.toString()).apply();
        Preference pref = fragment.findPreference(fragment.boundPrefKey);
        if (pref != null) {
            pref.setSummary(((DownloadSystemImpl) fragment.storage).getDisplayName(uri));
        }
    }
}
