/*
 * Handles the three buttons of GenresFragment, using the kind given at construction. Kind 0 makes
 * a HomeFragment primary in the activity's fragment_container. Kind 1 opens the genre spinner and
 * any other kind opens the sort spinner, both by simulating a click on them.
 */
package com.ixlavex.trailers.ui.library;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.home.HomeFragment;

/**
 * Cliques dos botões de {@link GenresFragment}: volta para a {@link HomeFragment} ou abre um dos
 * spinners (gêneros ou ordenação).
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final GenresFragment genresFragment;

    public NavigationClickListener(GenresFragment genresFragment, int kind) {
        this.kind = kind;
        this.genresFragment = genresFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                final Fragment fragment2 = new HomeFragment();
                final String homeFragmentTag = HomeFragment.class.getSimpleName();

                // getActivity returns null once the fragment is detached, and in that case this
                // line throws.
                FragmentManager supportFragmentManager = genresFragment.getActivity().getSupportFragmentManager();
                final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                final Fragment currentFragment = supportFragmentManager.getPrimaryNavigationFragment();

                // The current primary fragment is hidden rather than removed, so its state stays
                // in the manager.
                if (currentFragment != null)
                    fragmentTransaction.hide(currentFragment);

                // The lookup uses the simple class name as its tag. The first click finds nothing
                // and adds a new HomeFragment, and later clicks find that one and show it.
                Fragment fragmentTemp = supportFragmentManager.findFragmentByTag(homeFragmentTag);

                if (fragmentTemp == null) {
                    fragmentTemp = fragment2;
                    fragmentTransaction.add(R.id.fragment_container, fragmentTemp, homeFragmentTag);
                } else {
                    fragmentTransaction.show(fragmentTemp);
                }

                // Marking HomeFragment as primary means the next call to
                // getPrimaryNavigationFragment returns it, so the screen after it knows what to
                // hide.
                fragmentTransaction.setPrimaryNavigationFragment(fragmentTemp);
                fragmentTransaction.setReorderingAllowed(true);
                // The transaction runs at once and does not throw if the activity state was
                // already saved, though such a change may be lost when the activity is restored.
                fragmentTransaction.commitNowAllowingStateLoss();
                break;

            case 1:
                genresFragment.binding.genreSpinner.performClick();
                break;

            default:
                genresFragment.binding.sortSpinner.performClick();
                break;
        }
    }
}
