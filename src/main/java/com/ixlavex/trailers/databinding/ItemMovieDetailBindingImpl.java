/*
 * Creates the view binding for the movie detail screen. The constructor asks mapBindings to fill a
 * 58-slot array from the root view and the id table, casts each slot to its widget type, and hands
 * them to the superclass. It then tags the root with this binding and marks it dirty. mDirtyFlags
 * is the only mutable state; every method reads or writes it under a lock on this. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

/**
 * Binding for the movie detail layout. It declares no variables and observes nothing, so binding
 * only wires view references into ItemMovieDetailBinding.
 */
public class ItemMovieDetailBindingImpl extends ItemMovieDetailBinding {

    /**
     * With no included-layout table, mapBindings has no nested bindings to create for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // maps each view id to its index in the bindings array
    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    static {
        // Indexes start at 1 because slot 0 is not in the table; the constructor passes
        // bindings[0] to the superclass as the ConstraintLayout. Each id needs its own unique
        // index, since a repeated index would make two views compete for one slot.
        VIEW_ID_INDEXES.put(R.id.appbar, 1);
        VIEW_ID_INDEXES.put(R.id.toolbar, 2);
        VIEW_ID_INDEXES.put(R.id.backbutton, 3);
        VIEW_ID_INDEXES.put(R.id.serieName, 4);
        VIEW_ID_INDEXES.put(R.id.myCoordinatorLayout, 5);
        VIEW_ID_INDEXES.put(R.id.floating_comment_icon, 6);
        VIEW_ID_INDEXES.put(R.id.scrollView, 7);
        VIEW_ID_INDEXES.put(R.id.image_movie_poster, 8);
        VIEW_ID_INDEXES.put(R.id.resumePlay2, 9);
        VIEW_ID_INDEXES.put(R.id.posterImg, 10);
        VIEW_ID_INDEXES.put(R.id.miniPlay, 11);
        VIEW_ID_INDEXES.put(R.id.rating_bar, 12);
        VIEW_ID_INDEXES.put(R.id.filmeCinema, 13);
        VIEW_ID_INDEXES.put(R.id.text_movie_title, 14);
        VIEW_ID_INDEXES.put(R.id.mgenres, 15);
        VIEW_ID_INDEXES.put(R.id.view_movie_rating, 16);
        VIEW_ID_INDEXES.put(R.id.textMovieRelease, 17);
        VIEW_ID_INDEXES.put(R.id.resumeProgressCheck, 18);
        VIEW_ID_INDEXES.put(R.id.resumeLinear, 19);
        VIEW_ID_INDEXES.put(R.id.epResumeTitle, 20);
        VIEW_ID_INDEXES.put(R.id.timeRemaning, 21);
        VIEW_ID_INDEXES.put(R.id.resumePlayProgress, 22);
        VIEW_ID_INDEXES.put(R.id.resume_progress_bar, 23);
        VIEW_ID_INDEXES.put(R.id.movie_premuim, 24);
        VIEW_ID_INDEXES.put(R.id.itemDetailContainer, 25);
        VIEW_ID_INDEXES.put(R.id.view_movie_views, 26);
        VIEW_ID_INDEXES.put(R.id.dot_genre, 27);
        VIEW_ID_INDEXES.put(R.id.ocultarAssistir, 28);
        VIEW_ID_INDEXES.put(R.id.PlayButtonIcon, 29);
        VIEW_ID_INDEXES.put(R.id.assistirFilme, 30);
        VIEW_ID_INDEXES.put(R.id.resumePlay, 31);
        VIEW_ID_INDEXES.put(R.id.downloadMovie, 32);
        VIEW_ID_INDEXES.put(R.id.text_overview_label, 33);
        VIEW_ID_INDEXES.put(R.id.RecycleViewTrailerLayout, 34);
        VIEW_ID_INDEXES.put(R.id.favoriteIcon, 35);
        VIEW_ID_INDEXES.put(R.id.report, 36);
        VIEW_ID_INDEXES.put(R.id.shareIcon, 37);
        VIEW_ID_INDEXES.put(R.id.ButtonPlayTrailer, 38);
        VIEW_ID_INDEXES.put(R.id.maxNativeAds, 39);
        VIEW_ID_INDEXES.put(R.id.fl_adplaceholder, 40);
        VIEW_ID_INDEXES.put(R.id.btnAvaliar, 41);
        VIEW_ID_INDEXES.put(R.id.btnCompartilhar, 42);
        VIEW_ID_INDEXES.put(R.id.recycler_view_cast_movie_detail, 43);
        VIEW_ID_INDEXES.put(R.id.rv_mylike, 44);
        VIEW_ID_INDEXES.put(R.id.related_not_found, 45);
        VIEW_ID_INDEXES.put(R.id.progress_bar, 46);
        VIEW_ID_INDEXES.put(R.id.maxAdView, 47);
        VIEW_ID_INDEXES.put(R.id.ad_view_container, 48);
        VIEW_ID_INDEXES.put(R.id.adcolony_ad_container, 49);
        VIEW_ID_INDEXES.put(R.id.VungleBannerContainerIron, 50);
        VIEW_ID_INDEXES.put(R.id.bannerContainerIron, 51);
        VIEW_ID_INDEXES.put(R.id.banner_container, 52);
        VIEW_ID_INDEXES.put(R.id.startAppBanner, 53);
        VIEW_ID_INDEXES.put(R.id.unity_banner_view_container, 54);
        VIEW_ID_INDEXES.put(R.id.appodealBannerView, 55);
        VIEW_ID_INDEXES.put(R.id.bannerAppNext, 56);
        VIEW_ID_INDEXES.put(R.id.bottom_sheet, 57);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;


    public ItemMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 58 is slot 0 plus the 57 table entries (indexes 1 through 57). If an id is
        // added with index 58, that count must grow, or the index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, VIEW_ID_INDEXES));
    }

    private ItemMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemMovieDetailBinding's parameter order, not index order. A cast throws
        // ClassCastException if the layout's view type changes, and 0 local fields means nothing
        // is observed.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[38], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[34], (android.widget.FrameLayout) bindings[50], (android.widget.FrameLayout) bindings[48], (android.widget.RelativeLayout) bindings[49], (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.appodeal.ads.BannerView) bindings[55], (android.widget.TextView) bindings[30], (android.widget.ImageView) bindings[3], (com.appnext.banners.BannerView) bindings[56], (android.widget.LinearLayout) bindings[52], (android.widget.FrameLayout) bindings[51], (android.widget.FrameLayout) bindings[57], (android.widget.LinearLayout) bindings[41], (android.widget.LinearLayout) bindings[42], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[27], (androidx.cardview.widget.CardView) bindings[32], (android.widget.TextView) bindings[20], (android.widget.ImageView) bindings[35], (android.widget.LinearLayout) bindings[13], (android.widget.FrameLayout) bindings[40], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6], (com.ixlavex.trailers.util.GridItemImageView) bindings[8], (android.widget.TextView) bindings[25], (android.widget.FrameLayout) bindings[47], (android.widget.FrameLayout) bindings[39], (android.widget.TextView) bindings[15], (android.widget.ImageButton) bindings[11], (android.widget.TextView) bindings[24], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5], (androidx.cardview.widget.CardView) bindings[28], (android.widget.ImageView) bindings[10], (android.widget.ProgressBar) bindings[46], (androidx.appcompat.widget.AppCompatRatingBar) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[43], (android.widget.LinearLayout) bindings[45], (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[19], (androidx.cardview.widget.CardView) bindings[31], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[22], (android.widget.ProgressBar) bindings[23], (android.widget.ProgressBar) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[44], (androidx.core.widget.NestedScrollView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[37], (com.startapp.sdk.ads.banner.Banner) bindings[53], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[21], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.RelativeLayout) bindings[54], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[26]);
        // Once the reference to this view is held, its tag is cleared so the tag is no longer left
        // on the view.
        this.contentLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view look
        // up this binding, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the superclass has received every view, so a scheduled pass never sees
        // unset fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock on this, as in hasPendingBindings and executeBindings, so a flag set here cannot be
        // lost to a clear on another thread.
        synchronized (this) {
                // A single bit is enough because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // Queues a later executeBindings pass instead of running it now; callers that need the
        // views updated at once must call executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending. There are no
            // included bindings whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, so a caller cannot tell from the result whether
     * the id belongs to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable can reach this method, and returning
        // false never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view depends on a variable. After
            // it, hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
