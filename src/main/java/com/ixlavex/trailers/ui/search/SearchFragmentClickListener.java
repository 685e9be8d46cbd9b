/*
 * Either clears the search screen back to its suggestion state and reloads suggestions, or
 * switches the activity's fragment container to the home fragment by hiding the current primary
 * navigation fragment.
 */
package com.ixlavex.trailers.ui.search;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.home.HomeFragment;

import java.util.Objects;

/**
 * Click listener of the search screen: action 0 resets the search views,
 * any other action shows the home fragment.
 */
public final class SearchFragmentClickListener implements View.OnClickListener {

    public final int action;
    public final SearchFragment searchFragment;

    public SearchFragmentClickListener(SearchFragment searchFragment, int action) {
        this.action = action;
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SearchFragment f = searchFragment;
                // Only a visible bar is hidden; a bar that is already gone or invisible keeps its
                // state.
                if (f.binding.progressBar.getVisibility() == View.VISIBLE) {
                    f.binding.progressBar.setVisibility(View.GONE);
                }
                f.binding.resultsContainer.setVisibility(View.GONE);
                f.binding.searchInput.setText("");
                f.binding.suggestionsTitle.setVisibility(View.VISIBLE);
                f.binding.resultsList.setVisibility(View.GONE);
                f.binding.suggestionsLayout.setVisibility(View.VISIBLE);
                f.binding.noResultsLayout.setVisibility(View.GONE);
                f.binding.clearButton.setVisibility(View.GONE);
                // Each click registers another SearchResultObserver with mode 1, bound to the view
                // lifecycle owner so LiveData drops it when the view is destroyed.
                f.viewModel.loadSearch();
                f.viewModel.searchResults.observe(
                        f.getViewLifecycleOwner(), new SearchResultObserver(f, 1));
                break;
            default:
                Fragment fragment = searchFragment;
                int i = SearchFragment.NO_SELECTION;
                Objects.requireNonNull(fragment);
                Fragment homeFragment1 = new HomeFragment();
                String FRAGMENT_TAG = HomeFragment.class.getSimpleName();
                // getActivity returns null once the fragment is detached, which would throw here.
                FragmentManager fragmentManager1 = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager1.beginTransaction();
                Fragment currentPrimaryNavFragment = fragmentManager1.getPrimaryNavigationFragment();
                if (currentPrimaryNavFragment != null) {
                    transaction.hide(currentPrimaryNavFragment);
                }

                // Looking up by the class simple name reuses an existing home fragment, so
                // repeated clicks show it instead of adding a second one; the new instance is used
                // only when none exists.
                Fragment fragment1 = fragmentManager1.findFragmentByTag(FRAGMENT_TAG);
                if (fragment1 == null) {
                    fragment1 = homeFragment1;
                    transaction.add(R.id.fragment_container, fragment1, FRAGMENT_TAG);
                } else {
                    transaction.show(fragment1);
                }
                // Marking it primary lets the next switch find and hide it through
                // getPrimaryNavigationFragment.
                transaction.setPrimaryNavigationFragment(fragment1);
                transaction.setReorderingAllowed(true);
                // Runs the transaction synchronously and does not throw if the activity state is
                // already saved.
                transaction.commitNowAllowingStateLoss();
        }
    }
}
