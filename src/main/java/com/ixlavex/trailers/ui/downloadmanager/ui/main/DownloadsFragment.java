package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/**
 * The downloads screen of the main navigation: two pages, the active downloads and the other
 * (finished) ones. The pages are downloads fragments too, and get the same injected fields.
 */
public class DownloadsFragment extends Fragment {
    /** Injected by the app component. */
    public MediaRepository2 dataRepository;
    /** Injected by the app component. */
    public SettingsPreferences connectionManager;
    /** connectionManager under the name the download players read; set once the view exists. */
    public SettingsPreferences settings;
    /** Where downloads are stored; fetched again whenever a stored download is played. */
    public com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystem downloadSystem;
    public ViewPager2 viewPager;
    /** The about dialog, while it is shown. */
    public DialogFragment aboutDialog;
    /** The dialog telling that storage permission was denied, while it is shown. */
    public DialogFragment permDeniedDialog;
    /** Asks for the storage permission again. */
    public ActivityResultLauncher<String> storagePermissionLauncher;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewPager = new ViewPager2(requireContext());
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new DownloadPagerAdapter(requireActivity()));
        return viewPager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settings = connectionManager;
    }
}
