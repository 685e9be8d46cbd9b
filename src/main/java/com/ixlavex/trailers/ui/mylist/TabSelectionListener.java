/*
 * Tab listener that does nothing: the constructor ignores its MyListTabsFragment argument, and all
 * three tab callbacks have empty bodies.
 */
package com.ixlavex.trailers.ui.mylist;

import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public TabSelectionListener(MyListTabsFragment fragment) {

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
