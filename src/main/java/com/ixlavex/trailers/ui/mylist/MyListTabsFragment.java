/*
 * Hosts the My List screen: a toolbar with a logo, a ViewPager2 of list fragments, and a TabLayout
 * kept in step with the pager. onCreateView always adds the movies and series list fragments, then
 * adds up to two more pages depending on the moviesTab and seriesTab settings, so the pager shows
 * two to four pages. The home button brings up BaseActivity, and the options menu is cleared on
 * every prepare, so this screen shows no menu items.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixlavex.trailers.ui.library.LibraryPagerAdapter;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

import javax.inject.Inject;

public class MyListTabsFragment extends Fragment implements Injectable<RecyclerView.ViewHolder> {


    public static final int INITIAL_TAB = 0;
    public MainTabsBinding binding;

    @Inject
    public SettingsPreferences settings;


    public MyListTabsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The browse_fragment layout must provide toolbarInclude, viewPager, tabLayout and
        // logoImage, because all of them are used below.
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);

        AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();

        UiUtils.setupToolbar(appCompatActivity, binding.toolbarInclude.toolbar, null);

        UiUtils.setupLogo(getActivity(), binding.toolbarInclude.logo);


        final ViewPager2 viewPager = binding.viewPager;
        // Built with the child fragment manager and this fragment's lifecycle, so the page
        // fragments belong to this fragment rather than to the activity.
        final LibraryPagerAdapter pagerAdapter = new LibraryPagerAdapter(getChildFragmentManager(),
                getLifecycle());


        // Pages appear in the order they are added: movies first, then series, then the optional
        // pages.
        MyListMoviesFragment favouriteFragment = new MyListMoviesFragment();
        pagerAdapter.fragments.add(favouriteFragment);




        MyListSeriesFragment watchedFragment = new MyListSeriesFragment();
        pagerAdapter.fragments.add(watchedFragment);

        // Example: moviesTab 1 and seriesTab 0 give three pages, in this order: movies, series and
        // FavouriteMoviesFragment.
        if (settings.getSettings().getMoviesTab() == 1) {
            FavouriteMoviesFragment libraryFragment = new FavouriteMoviesFragment();
            pagerAdapter.fragments.add(libraryFragment);
        }

        if (settings.getSettings().getSeriesTab() == 1) {
            MyListFragment listFragment = new MyListFragment();
            pagerAdapter.fragments.add(listFragment);
        }


        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps up to four pages on each side of the current one alive, which covers
        // every page here because there are at most four.
        viewPager.setOffscreenPageLimit(4);

        pagerAdapter.notifyDataSetChanged();

        binding.logoImage.setOnClickListener(new SharedHostClickListener(this));

        // attach needs the pager to have its adapter already and throws otherwise; the mediator
        // then creates one tab per page and keeps tab and page selection in step.
        new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                new SharedCallbackDispatcher(this)).attach();

        TabLayout tabLayout = binding.tabLayout;

        TabSelectionListener listener = new TabSelectionListener(this);
        if (listener != null) {
            tabLayout.addOnTabSelectedListener(listener);
        }

        setHasOptionsMenu(true);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // The adapter is released before the binding is nulled, while the pager is still
        // reachable.
        binding.viewPager.setAdapter(null);
        binding = null;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // CLEAR_TOP finishes any activities above an existing BaseActivity in the task,
                // and NEW_TASK lets it start in its own task when needed.
                Intent intent = new Intent(getActivity(), BaseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }
}
