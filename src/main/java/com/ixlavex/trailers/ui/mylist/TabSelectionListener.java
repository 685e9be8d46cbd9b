package com.ixlavex.trailers.ui.mylist;

import com.google.android.material.tabs.TabLayout;

/**
 * Every callback is empty and the constructor drops its fragment, so tab changes do nothing here.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public TabSelectionListener(MyListTabsFragment fragment) {

    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {

    }

}
