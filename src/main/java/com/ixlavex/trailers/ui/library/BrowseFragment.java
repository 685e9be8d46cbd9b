/*
 * Builds the library screen with a ViewPager2 holding two to four page fragments, chosen from the
 * injected settings, and links a TabLayout to that pager through TabLayoutMediator. Pages are
 * added to the adapter's list before the adapter is set, so the pager sees the whole list at once.
 * configManager must be set before onCreateView runs. The binding lasts from onCreateView until
 * onDestroyView, which detaches the pager adapter and clears the binding.
 */
package com.ixlavex.trailers.ui.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.my.target.SharedCallbackDispatcher;
import com.my.target.SharedHostClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.MainTabsBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

import javax.inject.Inject;

/**
 * Fragmento da biblioteca: abas em um ViewPager2 cujas páginas dependem das configurações.
 */
public class BrowseFragment extends Fragment implements Injectable<RecyclerView.ViewHolder> {
    public MainTabsBinding binding;

    /**
     * This field is read in onCreateView with no null check, so injection has to happen before the
     * view is created.
     */
    @Inject
    public SettingsPreferences configManager;

    public static final int FIRST_TAB = 0;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        binding = (MainTabsBinding) DataBindingUtil.inflate(paramLayoutInflater, R.layout.browse_fragment, paramViewGroup, false);

        UiUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarInclude.toolbar, null);
        UiUtils.loadLogo(getActivity(), binding.toolbarInclude.logo);

        ViewPager2 viewPager = binding.viewPager;
        LibraryPagerAdapter pagerAdapter = new LibraryPagerAdapter(getChildFragmentManager(), getLifecycle());
        // Insertion order sets tab order. MovieGenresFragment and SeriesGenresFragment always come first,
        // then the optional pages.
        pagerAdapter.fragments.add(new MovieGenresFragment());
        pagerAdapter.fragments.add(new SeriesGenresFragment());

        // For example, with genres and networks both enabled and the layout "Layout1", the tabs
        // are movie genres, series genres, genres and networks, which makes four. With both
        // disabled there are only two.
        if (configManager.getSettings().getEnableGenres().intValue() == 1) {
            pagerAdapter.fragments.add(new GenresFragment());
        }

        if (configManager.getSettings().getEnableNetworks() == 1) {
            // Any value other than "Layout1" selects NetworkFilterFragment. A null layout value
            // throws a NullPointerException here.
            if (configManager.getSettings().getNetworksLayout().equals("Layout1")) {
                pagerAdapter.fragments.add(new NetworksFragment());
            } else {
                pagerAdapter.fragments.add(new NetworkFilterFragment());
            }
        }

        viewPager.setAdapter(pagerAdapter);
        // No more than four pages are ever added, so a limit of four on each side keeps every page
        // created while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter.notifyDataSetChanged();

        // attach requires the pager to already have an adapter, so this call must come after
        // setAdapter. The third argument is the strategy the mediator calls to configure each tab.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new SharedCallbackDispatcher(this)).attach();
        binding.logoImage.setOnClickListener(new SharedHostClickListener(this));

        TabLayout tabLayout = binding.tabLayout;
        TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
        if (tabSelectedListener != null) {
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
        // This is needed so that onPrepareOptionsMenu and onOptionsItemSelected below are called
        // for this fragment.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // The adapter is detached before the binding is cleared. Afterwards binding stays null
        // until the next onCreateView, so nothing may read it in between.
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP finishes every activity above an existing BaseActivity in the task, so
            // that instance comes back instead of a new copy being stacked above them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removing every item means no options items appear while this fragment is shown, whoever
        // added them.
        menu.clear();
    }
}
