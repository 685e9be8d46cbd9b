/*
 * Inflates activity_base without a parent and looks up five child views once, keeping them in
 * final fields for the main screen's code. The constructor is private, so inflate is the only way
 * to get an instance, and getRoot hands back the inflated root.
 */
package com.ixlavex.trailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlavex.trailers.R;

/**
 * View binding of the main screen (layout activity_base): the fragment container, the bottom
 * navigation and the banner containers of the ad networks.
 */
public final class ActivityBaseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout fragmentContainer;
    public final BottomNavigationView navigation;
    public final FrameLayout bannerContainer;
    public final RelativeLayout unityBannerViewContainer;
    public final BannerView appodealBannerView;

    /**
     * Each lookup searches below rootView and gives null for an id the layout lacks. None of the
     * results is checked here.
     */
    private ActivityBaseBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.fragmentContainer = rootView.findViewById(R.id.fragment_container);
        this.navigation = rootView.findViewById(R.id.navigation);
        this.bannerContainer = rootView.findViewById(R.id.banner_container);
        this.unityBannerViewContainer = rootView.findViewById(R.id.unity_banner_view_container);
        this.appodealBannerView = rootView.findViewById(R.id.appodealBannerView);
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, and
        // the cast requires it to be a LinearLayout. The caller must add getRoot() to its window
        // itself.
        return new ActivityBaseBinding((LinearLayout) inflater.inflate(R.layout.activity_base, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
