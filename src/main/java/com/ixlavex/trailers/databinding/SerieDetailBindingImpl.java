/*
 * Wires a series detail screen's fifty mapped views, plus the root, into the fields of
 * SerieDetailBaseBinding. The static map gives each id a slot, mapBindings fills a 51-slot array
 * from the inflated tree, and the private constructor casts each slot into the parent's parameter
 * order. After super stores the views, the constructor clears the root's tag, stores this binding
 * on the root under R.id.dataBinding and calls invalidateAll, which schedules one rebind. The
 * layout has no variables or observed fields, so that rebind only resets dirtyFlags to zero.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SerieDetailBindingImpl extends SerieDetailBaseBinding {

  /**
   * Ids take slots 1 to 50, one slot per id with no gaps or repeats, and slot 0 is the root.
   * Moving an id to another slot means changing the matching bindings[...] index in the private
   * constructor as well.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixlavex.trailers.R.id.appbar, 1);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.toolbar, 2);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.backbutton, 3);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.serie_name, 4);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.serieCoordinator, 5);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.floating_comment_icon, 6);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.scrollView, 7);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.image_movie_poster, 8);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.posterImg, 9);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.miniPlay, 10);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rating_bar, 11);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.view_movie_views, 12);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.dot_genre, 13);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.serieTitle, 14);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.mgenres, 15);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.mseason, 16);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.view_movie_rating, 17);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.mrelease, 18);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.resumePlay, 19);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.topResume, 20);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.resumePlayTitle, 21);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.resume_progress_bar, 22);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_resume_progress_bar, 23);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.timeRemaning, 24);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.serieOverview, 25);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linearAddFavorite, 26);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.favoriteIcon, 27);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.report, 28);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.shareIcon, 29);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.ButtonPlayTrailer, 30);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.maxNativeAds, 31);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.fl_adplaceholder, 32);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.btnAvaliar, 33);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.btnCompartilhar, 34);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.recycler_view_cast_movie_detail, 35);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.RecycleViewTrailerLayout, 36);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.planets_spinner, 37);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.recycler_view_episodes, 38);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_mylike, 39);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.related_not_found, 40);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.progress_bar, 41);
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

  public SerieDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array must have an index 50, so its length is 51; null means the layout has no
      // included bindings.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
  }
  /**
   * Any slot that mapBindings does not fill stays null, and casting null does not throw, so the
   * parent receives null for a view missing from the inflated layout. A view of the wrong class
   * throws ClassCastException instead: bindings[11] holds the view with id rating_bar and must be
   * an AppCompatRatingBar.
   */
  private SerieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts are in SerieDetailBaseBinding's parameter order. For example, R.id.ButtonPlayTrailer
      // maps to slot 30, so bindings[30] is the first view argument and becomes the
      // ButtonPlayTrailer field. A wrong slot with a matching type compiles and quietly wires the
      // wrong view.
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[42]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.appodeal.ads.BannerView) bindings[48]
            , (android.widget.ImageView) bindings[3]
            , (com.appnext.banners.BannerView) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[32]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[41]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (com.startapp.sdk.ads.banner.Banner) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Uses the constraintLayout field, which holds a view only once the super call has run,
        // and clears that view's plain tag.
        this.constraintLayout.setTag(null);
        // Storing the binding under the R.id.dataBinding key lets the library find it again from
        // the root view, separately from the plain tag.
        root.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
        // Sets the dirty bit and asks for a rebind, so a later frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this layout only ever sets bit 0x1.
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it, so the check cannot interleave with a clear.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given a local field count of 0, so no observed field exists and nothing here
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        // Returning true tells the caller the id was accepted, so setting a variable on this
        // binding never reports a failure.
        return variableSet;
    }
}
