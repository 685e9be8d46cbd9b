/*
 * Supplies the two pages of the downloads pager, tied to the activity's fragment manager and
 * lifecycle: position 0 is ActiveDownloadsFragment and position 1 OtherDownloadsFragment, each
 * given an empty Bundle of arguments.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class DownloadPagerAdapter extends FragmentStateAdapter {

    public DownloadPagerAdapter(FragmentActivity fa) {
        super(fa.getSupportFragmentManager(), fa.getLifecycle());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                Fragment data = new ActiveDownloadsFragment();
                Bundle args = new Bundle();
                data.setArguments(args);
                return data;

            case 1:
                Fragment data2 = new OtherDownloadsFragment();
                Bundle args2 = new Bundle();
                data2.setArguments(args2);
                return data2;

            default:
                // Only reached if getItemCount grows past 2 without a new case; it yields an empty
                // Fragment.
                return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment; positions 0 and 1 are the only pages.
        return 2;
    }
}
