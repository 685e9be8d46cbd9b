package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.SettingsFragment;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/**
 * The downloads screen of the main navigation: two pages, the active downloads and the other
 * (finished) ones, under a toolbar that opens the download manager's browser and its settings.
 * The pages are downloads fragments too, and get the same injected fields.
 */
public class DownloadsFragment extends Fragment implements Injectable {
    /** Injected by the app component. */
    public MediaDataRepository dataRepository;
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
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(requireContext());
        toolbar.inflateMenu(R.menu.downloads_main);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClicked);
        root.addView(toolbar);
        viewPager = new ViewPager2(requireContext());
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new DownloadPagerAdapter(requireActivity()));
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settings = connectionManager;
    }

    /** The browser opens in its own screen; the settings take this screen's place until Back. */
    private boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.browser_menu) {
            startActivity(new Intent(requireContext(), BrowserActivity.class));
            return true;
        } else if (item.getItemId() == R.id.settings_menu) {
            getParentFragmentManager().beginTransaction()
                    .replace(getId(), new SettingsFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return false;
    }
}
