package com.my.target;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** App helper: makes the fragment the primary navigation fragment and commits at once. */
public final class PrimaryFragmentCommitHelper {

    private PrimaryFragmentCommitHelper() {
    }

    public static void commitAsPrimaryNow(FragmentTransaction transaction, Fragment fragment, boolean reorderingAllowed) {
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(reorderingAllowed);
        transaction.commitNowAllowingStateLoss();
    }
}
