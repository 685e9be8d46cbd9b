package com.ixlavex.trailers.ui.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/** Observes the given live data with a HomeObserver bound to the fragment. */
public final class HomeFeedObserverBinder {

    /**
     * Each call creates a new HomeObserver for fragment and hours and registers it against
     * lifecycleOwner.
     */
    public static void observeFeed(
            HomeFragment fragment,
            int hours,
            LiveData liveData,
            LifecycleOwner lifecycleOwner) {
        liveData.observe(lifecycleOwner, new HomeObserver(fragment, hours));
    }
}
