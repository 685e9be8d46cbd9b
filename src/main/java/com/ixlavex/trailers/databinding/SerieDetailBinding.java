/*
 * Concrete data binding for a detail screen with no binding expressions. Its layout holds a
 * toolbar, poster and rating views, resume controls, cast, episode and related lists, a spinner
 * and several banner containers. mapBindings walks the inflated layout once and places each view
 * whose id is in the static table into a 51-slot array. The private constructor casts every slot,
 * passes the views in the base class's parameter order, tags the root and marks the binding dirty.
 * After construction only the dirty flag changes: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlavex.trailers.util.GridItemImageView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * The view fields are declared by the base class; this subclass supplies them and keeps the rebind
 * bookkeeping.
 */
public class SerieDetailBinding extends ActivityAnimeDetailsBinding  {

    /**
     * Each entry ties one layout id to a fixed array index. Indices 1 to 50 are each used once, so
     * no two views share a slot, and index 0 stays for the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, appbar maps to 1, so bindings[1] is cast to AppBarLayout and passed as the
        // fifth view argument, after bindings[29], [36], [45] and [42].
        sViewsWithIds.put(com.ixlavex.trailers.R.id.appbar, 1);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.toolbar, 2);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.backbutton, 3);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.serie_name, 4);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.serieCoordinator, 5);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.floating_comment_icon2, 6);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.scrollView, 7);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.image_movie_poster, 8);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.serieTitle, 9);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.mseason, 10);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.mrelease, 11);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.mgenres, 12);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.view_movie_rating, 13);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.ratingBar, 14);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.posterImg, 15);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.miniPlay, 16);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.view_movie_views, 17);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.dot_genre, 18);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.resumePlay, 19);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.topResume, 20);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.resumePlayTitle, 21);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_resume_progress_bar, 22);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.timeRemaning, 23);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.resume_progress_bar, 24);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.favoriteIcon, 25);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.shareIcon, 26);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.serieOverview, 27);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.recycler_view_cast_movie_detail, 28);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.ButtonPlayTrailer, 29);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.report, 30);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.floating_comment_icon, 31);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.maxNativeAds, 32);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.fl_adplaceholder, 33);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.btnAvaliar, 34);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.btnCompartilhar, 35);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.RecycleViewTrailerLayout, 36);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.planets_spinner, 37);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.recycler_view_episodes, 38);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_mylike, 39);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.related_not_found, 40);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.progress_bar, 41);
        // Slots 42 to 50 are banner containers of differing types, so each cast in the constructor
        // must match the type the layout gives that id.
        sViewsWithIds.put(com.ixlavex.trailers.R.id.ad_view_container, 42);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.maxAdView, 43);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.banner_container, 44);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.VungleBannerContainerIron, 45);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.unity_banner_view_container, 46);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.startAppBanner, 47);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.appodealBannerView, 48);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.bannerAppNext, 49);
        sViewsWithIds.put(com.ixlavex.trailers.R.id.bannerContainerIron, 50);
    }
    /**
     * Reset to 1 by the constructor's invalidateAll; afterwards only 1 and 0 are ever written.
     */
    public long mDirtyFlags = -1L;

    public SerieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count must exceed the highest index in sViewsWithIds, which is 50 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout and hands them to the base binding.
    private SerieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters and is unrelated to slot
        // order; a slot number only links an argument to its id in the table. Many neighbouring
        // parameters share a type, so swapping two of them would still compile but attach the
        // wrong views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[29]
        , (LinearLayout) bindings[36]
        , (FrameLayout) bindings[45]
        , (FrameLayout) bindings[42]
        , (AppBarLayout) bindings[1]
        , (BannerView) bindings[48]
        , (ImageView) bindings[3]
        , (com.appnext.banners.BannerView) bindings[49]
        , (LinearLayout) bindings[44]
        , (FrameLayout) bindings[50]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[35]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[18]
        , (ImageView) bindings[25]
        , (FrameLayout) bindings[33]
        , (LinearLayout) bindings[31]
        , (FloatingActionButton) bindings[6]
        , (GridItemImageView) bindings[8]
        , (LinearLayout) bindings[22]
        , (FrameLayout) bindings[43]
        , (FrameLayout) bindings[32]
        , (TextView) bindings[12]
        , (ImageButton) bindings[16]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (SmartMaterialSpinner) bindings[37]
        , (ImageView) bindings[15]
        , (ProgressBar) bindings[41]
        , (TextView) bindings[14]
        , (RecyclerView) bindings[28]
        , (RecyclerView) bindings[38]
        , (LinearLayout) bindings[40]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[21]
        , (ProgressBar) bindings[24]
        , (RecyclerView) bindings[39]
        , (NestedScrollView) bindings[7]
        , (CoordinatorLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[27]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[26]
        , (Banner) bindings[47]
        , (TextView) bindings[23]
        , (Toolbar) bindings[2]
        , (LinearLayout) bindings[20]
        , (RelativeLayout) bindings[46]
        , (TextView) bindings[13]
        , (TextView) bindings[17]);
        // This runs after super because detailsLayout is a base-class field filled by that call.
        // setTag(null) clears only the view's plain tag, not keyed tags such as the one set next.
        this.detailsLayout.setTag(null);
        // The keyed tag lets a later lookup on the root view return this binding rather than bind
        // it again.
        root.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
        // Called last, once every view is in place, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and executeBindings, so setting the flag
            // cannot interleave with their reads and clears.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings for later
        // rather than running it here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to compute, clearing the flag is the whole rebind, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        // No observable fields are registered, since the base got a local field count of 0, so
        // this callback never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
