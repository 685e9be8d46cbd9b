/*
 * One listener object for BaseActivity that handles three things: Cast state changes, bottom
 * navigation selections and dismissal of the Cast introductory overlay. A state change other than
 * 1 asks the activity to show its overlay. Each navigation selection loads a newly created
 * fragment, tagged with its class's simple name. Dismissing the overlay clears the activity's
 * reference to it.
 */
package com.ixlavex.trailers.ui.base;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.navigation.NavigationBarView;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadsFragment;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.library.BrowseFragment;
import com.ixlavex.trailers.ui.search.SearchFragment;
import com.ixlavex.trailers.ui.streaming.StreamingFragment;

import java.util.Objects;

public final class BaseActivityListener implements CastStateListener, NavigationBarView.OnItemSelectedListener, IntroductoryOverlay.OnOverlayDismissedListener {
    public final BaseActivity activity;

    public BaseActivityListener(BaseActivity baseActivity, int n) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCastStateChanged(int newState) {
        final BaseActivity baseActivity = this.activity;
        int defaultValue = BaseActivity.DEFAULT_VALUE;
        Objects.requireNonNull(baseActivity);
        // State 1 matches CastState.NO_DEVICES_AVAILABLE, so the overlay is requested only when a
        // Cast device can be found or is in use.
        if (newState != 1) {
            baseActivity.showIntroductoryOverlay();
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        final BaseActivity baseActivity = this.activity;
        final int defaultValue = BaseActivity.DEFAULT_VALUE;
        Objects.requireNonNull(baseActivity);
        // Every selection builds a new fragment instance; any id other than the four below,
        // including the home item, falls to the default and loads HomeFragment.
        switch (item.getItemId()) {

            case R.id.navigation_browse:
                Fragment browseFragment = new BrowseFragment();
                baseActivity.loadFragment(browseFragment, BrowseFragment.class.getSimpleName());
                break;

            case R.id.navigation_download:
                Fragment downloadFragment = new DownloadsFragment();
                baseActivity.loadFragment(downloadFragment, DownloadsFragment.class.getSimpleName());
                break;

            case R.id.navigation_live:
                Fragment liveFragment = new StreamingFragment();
                baseActivity.loadFragment(liveFragment, StreamingFragment.class.getSimpleName());
                break;

            case R.id.navigation_search:
                Fragment searchFragment = new SearchFragment();
                baseActivity.loadFragment(searchFragment, SearchFragment.class.getSimpleName());
                break;

            default:
                Fragment homeFragment = new HomeFragment();
                baseActivity.loadFragment(homeFragment, HomeFragment.class.getSimpleName());
                break;
        }

        // Returning true has NavigationBarView display the tapped item as selected, for every id.
        return true;
    }

    @Override
    public final void onOverlayDismissed() {
        BaseActivity activity = this.activity;
        // Clearing the field lets DeferredAction build a fresh overlay later; that action
        // registers this listener as the dismissal callback.
        activity.introductoryOverlay = null;
    }

}
