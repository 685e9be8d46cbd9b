/*
 * Binds a detail screen layout: thirty-three view ids are mapped to array slots, each slot is cast
 * and handed to the ItemStreamDetailBinding constructor, the root gets this binding as its
 * data-binding tag and one bind pass is queued. Besides content views such as the poster, title,
 * resume progress and a RecyclerView, several slots hold ad banner containers typed to third-party
 * banner classes. No variables or observed fields exist, so the dirty flags only show whether the
 * queued pass has run.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixlavex.trailers.R;

public class ItemStreamDetailBindingImpl extends ItemStreamDetailBinding {

    /**
     * Gives each view id its slot; slot 0 is the root ConstraintLayout. For example R.id.rv_mylike
     * is slot 19, which is cast to RecyclerView.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.myCoordinatorLayout, 1);
        viewIdIndexes.put(R.id.image_movie_poster, 2);
        viewIdIndexes.put(R.id.item_detail_container, 3);
        viewIdIndexes.put(R.id.resumeLinear, 4);
        viewIdIndexes.put(R.id.epResumeTitle, 5);
        viewIdIndexes.put(R.id.timeRemaning, 6);
        viewIdIndexes.put(R.id.resumePlayProgress, 7);
        viewIdIndexes.put(R.id.resume_progress_bar, 8);
        viewIdIndexes.put(R.id.movie_premuim, 9);
        viewIdIndexes.put(R.id.text_movie_title, 10);
        viewIdIndexes.put(R.id.view_movie_views, 11);
        viewIdIndexes.put(R.id.mgenres, 12);
        viewIdIndexes.put(R.id.text_overview_label, 13);
        viewIdIndexes.put(R.id.maxNativeAds, 14);
        viewIdIndexes.put(R.id.fl_adplaceholder, 15);
        viewIdIndexes.put(R.id.favoriteIcon, 16);
        viewIdIndexes.put(R.id.PlayButtonIcon, 17);
        viewIdIndexes.put(R.id.shareIcon, 18);
        viewIdIndexes.put(R.id.rv_mylike, 19);
        viewIdIndexes.put(R.id.related_not_found, 20);
        viewIdIndexes.put(R.id.backbutton, 21);
        viewIdIndexes.put(R.id.report, 22);
        viewIdIndexes.put(R.id.progress_bar, 23);
        viewIdIndexes.put(R.id.maxAdView, 24);
        viewIdIndexes.put(R.id.ad_view_container, 25);
        viewIdIndexes.put(R.id.banner_container, 26);
        viewIdIndexes.put(R.id.startAppBanner, 27);
        viewIdIndexes.put(R.id.unity_banner_view_container, 28);
        viewIdIndexes.put(R.id.appodealBannerView, 29);
        viewIdIndexes.put(R.id.VungleBannerContainerIron, 30);
        viewIdIndexes.put(R.id.bannerAppNext, 31);
        viewIdIndexes.put(R.id.bannerContainerIron, 32);
        viewIdIndexes.put(R.id.bottom_sheet, 33);
    }

    public ItemStreamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty-four slots: the root plus thirty-three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIdIndexes));
    }
    private ItemStreamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's parameter order, not slot order, so a change to either
        // needs the matching change in the other. Each cast names the exact class the layout must
        // use; slots 29, 31 and 27 are cast to library banner classes, so replacing those views
        // with plain layouts would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[25]
            , (com.appodeal.ads.BannerView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (com.appnext.banners.BannerView) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.startapp.sdk.ads.banner.Banner) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tag on rootLayout so the view's tag is free again.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first bind pass; mDirtyFlags goes from its all-ones initial value to 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so this pass only marks everything clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never ask for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
