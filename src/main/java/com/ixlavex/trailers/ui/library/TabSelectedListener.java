/*
 * Receives the selected, unselected and reselected tab events for BrowseFragment. Each handler has
 * an empty body, and the constructor keeps no reference.
 */
package com.ixlavex.trailers.ui.library;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public TabSelectedListener(BrowseFragment browse) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
