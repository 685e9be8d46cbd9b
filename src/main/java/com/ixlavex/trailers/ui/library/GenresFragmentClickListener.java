package com.ixlavex.trailers.ui.library;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.home.HomeFragment;

/**
 * Button clicks of MovieGenresFragment: mode 0 (back button) shows the home screen, mode 1 opens the
 * category spinner and any other mode opens the genre spinner.
 */
public final class GenresFragmentClickListener implements View.OnClickListener {

    public final MovieGenresFragment owner;
    public final int mode;

    public GenresFragmentClickListener(MovieGenresFragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0 -> {
                // Same navigation as the library's other screens: reuse the HomeFragment by tag.
                String tag = HomeFragment.class.getSimpleName();
                FragmentManager fm = owner.requireActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment primary = fm.getPrimaryNavigationFragment();
                if (primary != null) {
                    ft.hide(primary);
                }
                Fragment home = fm.findFragmentByTag(tag);
                if (home == null) {
                    home = new HomeFragment();
                    ft.add(R.id.fragment_container, home, tag);
                } else {
                    ft.show(home);
                }
                ft.setPrimaryNavigationFragment(home);
                ft.setReorderingAllowed(true);
                ft.commitNowAllowingStateLoss();
            }
            case 1 -> owner.binding.categorySpinner.performClick();
            default -> owner.binding.genreSpinner.performClick();
        }
    }
}
