/*
 * Registers a fresh HomeFragmentObserver for the fragment and id on the live data; LiveData
 * delivers to it only while lifecycleOwner is started or resumed, and removes it once that owner
 * is destroyed.
 */
package com.ixlavex.trailers.ui.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/** Distinct from HomeFeedObserverBinder: uses HomeFragmentObserver instead. */
public final class HomeAltFeedObserverBinder {

    public static void observeFeedAlt(
            HomeFragment fragment,
            int id,
            LiveData liveData,
            LifecycleOwner lifecycleOwner) {
        liveData.observe(lifecycleOwner, new HomeFragmentObserver(fragment, id));
    }
}
