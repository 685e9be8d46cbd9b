/*
 * Feeds ViewPager2 pages from a list of ready-made fragments: the page count is the list's size,
 * and page n is the fragment at index n.
 */
package com.ixlavex.trailers.ui.library;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class LibraryPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public LibraryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public @NotNull Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one. A position past the list's end throws
        // IndexOutOfBoundsException, so fragments must be filled before the pager asks for pages.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
