/*
 * Shows the home screen by hiding the current primary navigation fragment. It then either reveals
 * a HomeFragment already registered under its class-name tag or adds a new one to the fragment
 * container. It makes that fragment primary, all in one transaction run at once. The other modes
 * only simulate a click on a spinner in the owner's binding, which opens its dropdown.
 */
package com.ixlavex.trailers.ui.library;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.home.HomeFragment;

import java.util.Objects;

/**
 * Click handler for the library screen: mode 0 shows the home screen,
 * mode 1 opens the category spinner and any other mode opens the genre spinner.
 */
public final class LibraryClickListener implements View.OnClickListener {

    public final int mode;

    public final SeriesGenresFragment owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                Fragment currentFragment = this.owner;
                // Throws NullPointerException at once if no owner was given. getActivity() below
                // returns null when the owner is not attached, which would also throw.
                Objects.requireNonNull(currentFragment);

                // Built on every click but discarded when a fragment already exists under the tag,
                // so this path adds at most one HomeFragment.
                Fragment homeFragment = new HomeFragment();

                String TAG = HomeFragment.class.getSimpleName();
                FragmentManager fm = currentFragment.getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment primary = fm.getPrimaryNavigationFragment();
                if (primary != null) {
                    ft.hide(primary);
                }

                Fragment fragment = fm.findFragmentByTag(TAG);
                if (fragment == null) {
                    ft.add(R.id.fragment_container, homeFragment, TAG);
                } else {
                    ft.show(fragment);
                    homeFragment = fragment;
                }
                // The shown or added home fragment becomes the primary navigation fragment, so the
                // next click hides it through the branch above.
                ft.setPrimaryNavigationFragment(homeFragment);
                ft.setReorderingAllowed(true);
                // Runs the hide, add or show and the primary change synchronously before onClick
                // returns. It does not throw if the activity has already saved its state, though
                // such a change can then be lost on restore.
                ft.commitNowAllowingStateLoss();
            }
            case 1 -> this.owner.binding.categorySpinner.performClick();
            default -> this.owner.binding.genreSpinner.performClick();
        }
    }

    public LibraryClickListener(SeriesGenresFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
