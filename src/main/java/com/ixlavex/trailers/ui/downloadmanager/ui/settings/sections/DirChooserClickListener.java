package com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections;

import android.net.Uri;

import androidx.preference.Preference;

import com.ixlavex.trailers.R;

/**
 * Opens the folder picker for one of the storage settings' folders (kind 0: save folder, kind
 * 1: move-to folder), starting at the folder stored now.
 */
public final class DirChooserClickListener implements Preference.OnPreferenceClickListener {
    public final DownloadStorageSettingsFragment fragment;
    public final Uri root;
    public final int kind;

    public DirChooserClickListener(DownloadStorageSettingsFragment fragment, Uri root, int kind) {
        this.fragment = fragment;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.boundPrefKey = fragment.getString(kind == 0
                ? R.string.pref_key_save_downloads_in : R.string.pref_key_move_after_download_in);
        fragment.dirPickerLauncher.launch(root);
        return true;
    }
}
