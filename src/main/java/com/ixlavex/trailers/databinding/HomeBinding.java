/*
 * Binds the home screen's view tree, rooted at a DrawerLayout, to the view fields declared by
 * ContentMainBinding. The public constructor asks ViewDataBinding.mapBindings to walk the inflated
 * views into a 116-slot array. It uses sIncludes for the included main_toolbar layout and
 * sViewsWithIds for every view found by id. The private constructor then hands each slot to the
 * superclass in its parameter order. The layout has no expressions of its own, so dirtyFlags only
 * records a toolbar change or a full refresh, and executeBindings clears it and runs the toolbar's
 * pending bindings.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;
import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

import me.relex.circleindicator.CircleIndicator2;

public class HomeBinding extends ContentMainBinding {
  /**
   * Tells mapBindings which slot holds the included main_toolbar binding and which parent slot it
   * sits under; filled once in the static block.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view id to its slot in the bindings array. Slots 0 to 2 are absent because they are
   * reached through the root, the include and a view tag instead of an id.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Bit 1 marks a change reported by the toolbar binding and bit 2 a full invalidation. Starting
   * at -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
   * narrows the word to 2.
   */
  public long dirtyFlags = -1L;

  public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // 116 is the slot count: 0 for the root, 1 for the app bar, 2 for the toolbar binding, and 3
    // to 115 for one id each. Changing the layout means changing this count together with both
    // static tables and the indexes below.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 116, HomeBinding.sIncludes, HomeBinding.sViewsWithIds));
  }

  /**
   * Takes the array from mapBindings; being private, it is reached only after that mapping step.
   */
  private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Passes one local field slot (the toolbar binding, local id 0) and then each view, cast to
    // its widget type, in the exact order of ContentMainBinding's constructor. Each index must
    // agree with sViewsWithIds: R.id.rv_featured is put at 7, so bindings[7] goes in as a
    // RecyclerView. A wrong index either swaps two fields silently or throws ClassCastException
    // here.
    super(bindingComponent, view, 1,
        (LinearLayout) bindings[96], (RecyclerView) bindings[43], (GridItemImageView) bindings[42],
        (GridItemImageView) bindings[102], (ImageView) bindings[90], (AppBarLayout) bindings[1], (TextView) bindings[16],
        (LinearLayout) bindings[15], (LinearLayout) bindings[18], (FrameLayout) bindings[105], (ImageView) bindings[78],
        (RecyclerView) bindings[63], (GridItemImageView) bindings[62], (ImageView) bindings[33], (ImageView) bindings[114],
        (ImageView) bindings[111], (RelativeLayout) bindings[3], (LinearLayout) bindings[9], (TextView) bindings[13],
        (DrawerLayout) bindings[0], (ImageView) bindings[27], (FloatingActionButtonExpandable) bindings[104],
        (RecyclerView) bindings[46], (GridItemImageView) bindings[45], (FrameLayout) bindings[83], (TextView) bindings[23],
        (GridItemImageView) bindings[80], (ImageView) bindings[10], (CircleIndicator2) bindings[8], (GridItemImageView) bindings[71],
        (LinearLayout) bindings[88], (LinearLayout) bindings[25], (LinearLayout) bindings[84], (ImageView) bindings[85],
        (ImageView) bindings[26], (ImageView) bindings[89], (LinearLayout) bindings[19], (LinearLayout) bindings[21],
        (ImageView) bindings[22], (LinearLayout) bindings[66], (ImageView) bindings[59], (LinearLayout) bindings[75],
        (ImageView) bindings[76], (LinearLayout) bindings[58], (LinearLayout) bindings[37], (LinearLayout) bindings[55],
        (LinearLayout) bindings[31], (ImageView) bindings[32], (CoordinatorLayout) bindings[4], (TextView) bindings[109],
        (FrameLayout) bindings[82], (GridItemImageView) bindings[47], (ImageView) bindings[108], (TextView) bindings[11],
        (TextView) bindings[99], (Button) bindings[100], (MediaView) bindings[93], (NativeAdLayout) bindings[92], (MediaView) bindings[97],
        (TextView) bindings[98], (TextView) bindings[95], (TextView) bindings[94], (NavigationView) bindings[115], (ImageView) bindings[49],
        (ImageView) bindings[64], (TextView) bindings[67], (TextView) bindings[77], (GridItemImageView) bindings[73],
        (ProgressBar) bindings[106], (RatingBar) bindings[14], (GridItemImageView) bindings[69], (RecyclerView) bindings[113],
        (Button) bindings[110], (LinearLayout) bindings[41], (RecyclerView) bindings[103], (LinearLayout) bindings[101],
        (RecyclerView) bindings[34], (RecyclerView) bindings[28], (RecyclerView) bindings[91], (LinearLayout) bindings[44],
        (RecyclerView) bindings[7], (RecyclerView) bindings[65], (RecyclerView) bindings[87], (RecyclerView) bindings[20],
        (RecyclerView) bindings[50], (RecyclerView) bindings[24], (RecyclerView) bindings[36], (RecyclerView) bindings[68],
        (RecyclerView) bindings[48], (RecyclerView) bindings[79], (RecyclerView) bindings[70], (RecyclerView) bindings[74],
        (RecyclerView) bindings[72], (RecyclerView) bindings[30], (RecyclerView) bindings[54], (RecyclerView) bindings[61],
        (RecyclerView) bindings[40], (RecyclerView) bindings[57], (NestedScrollView) bindings[6], (ImageView) bindings[86],
        (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[52], (GridItemImageView) bindings[51], (TextView) bindings[17],
        (TextView) bindings[12], (GridItemImageView) bindings[35], (IncludedLayoutBinding) bindings[2], (ImageView) bindings[53],
        (GridItemImageView) bindings[29], (TextView) bindings[60], (TextView) bindings[38], (GridItemImageView) bindings[39],
        (ImageView) bindings[56], (TextView) bindings[81], (FrameLayout) bindings[107], (FrameLayout) bindings[112]);
    // The app bar and the root drawer have no entry in sViewsWithIds, so mapBindings located them
    // by their view tags; clearing those tags after mapping leaves the tags free.
    this.appBar.setTag(null);
    this.drawerLayout.setTag(null);
    // the included toolbar binding reports to this binding
    if (this.includedLayout != null) {
      setContainedBinding(this.includedLayout);
    }

    // Stores this binding on the root under R.id.dataBinding, the key data binding uses to find a
    // binding from its view, as DataBindingUtil.getBinding does.
    view.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
    // Comes last so every field is assigned before the first rebind is scheduled.
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, the toolbar binding, is the only observed slot. Returning true asks for a
    // rebind; false means the change is ignored.
    switch(localFieldId) {
      case 0:
        return this.onChangeMainToolbar((IncludedLayoutBinding)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeMainToolbar(IncludedLayoutBinding binding, int code) {
    // Field id 0 means the whole toolbar binding changed. Other property ids leave this binding
    // clean, since it reads no toolbar properties.
    if(code == 0) {
      // The flag word is read and written under this same lock in every method, so updates from
      // other threads are not lost.
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, clearing the flags is the whole local pass. Clearing before
    // the child runs means a change reported during that run sets a fresh bit and schedules
    // another pass.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    // Runs the included toolbar's own pending bindings inside this pass, so parent and child
    // update together.
    executeBindingsOn(this.includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    // The local flags are checked first and return early; otherwise the answer depends on the
    // toolbar.
    synchronized(this) {
      if(this.dirtyFlags != 0L) {
        return true;
      }
    }
    // The toolbar can have work queued while this binding has none, for example after the
    // toolbar's own invalidateAll.
    if(this.includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 rather than OR-ing replaces any earlier bit 1, since a full refresh already
      // covers a toolbar change.
      this.dirtyFlags = 2L;
    }
    // Also invalidating the toolbar makes its next pass re-evaluate everything, so the whole
    // screen refreshes and not only this level.
    this.includedLayout.invalidateAll();
    // Schedules executeBindings rather than running it now; several calls before the next frame
    // collapse into one pass.
    this.requestRebind();
  }

  static {
    // Sized to the same 116 slots that mapBindings allocates.
    sIncludes = new ViewDataBinding.IncludedLayouts(116);
    // The view in slot 1, the app bar, includes main_toolbar, whose binding is placed in slot 2
    // and inflated from R.layout.main_toolbar. The three arrays run in parallel, with one entry
    // per include.
    sIncludes.setIncludes(1, new String[]{"main_toolbar"}, new int[]{2}, new int[]{com.ixlavex.trailers.R.layout.main_toolbar});
    // The entries below assign slots 3 to 115 once each with no gaps, which together with slots 0
    // to 2 fills all 116.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixlavex.trailers.R.id.constraintLayout, 3);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.main_content, 4);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.swipe_container, 5);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.scrollView, 6);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_featured, 7);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.indicator, 8);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.customBanner, 9);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.imagemCustom, 10);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.nameCustom, 11);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.textoCustom, 12);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.descCustom, 13);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rating_bar, 14);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.ativarAviso, 15);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.atencaoAviso, 16);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.textoAviso, 17);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.botaoBaixar, 18);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_mylist, 19);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_mylist, 20);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_networks, 21);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_networks_image, 22);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.genres, 23);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_networks, 24);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_episodes_channels, 25);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_latest_episodes_image, 26);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.episodes_all, 27);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_episodes_latest, 28);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.trending_all, 29);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_trending, 30);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_watch, 31);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_watch_image, 32);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.clearHistory, 33);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_countinue_watching, 34);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.this_week_all, 35);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_newthisweek, 36);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_universo3, 37);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.universo3, 38);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.universo3_All, 39);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_universo3, 40);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_animacao, 41);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.animacao_all, 42);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.animacao, 43);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_familia, 44);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.familia_all, 45);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.familia, 46);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.most_popular_all, 47);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_popular, 48);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.netflix_all, 49);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_netflix, 50);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.terror_all, 51);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.terror, 52);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.top20_all, 53);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_tv_movies, 54);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_upcoming, 55);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.upcoming_pinned_image, 56);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_upcoming, 57);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_universo, 58);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_pinned_image, 59);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.universo, 60);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_universo, 61);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.choosed_all, 62);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.choosed, 63);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.new_releases_all, 64);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_latest, 65);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_pinned, 66);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.pinned, 67);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_pinned, 68);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.recommended_all, 69);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_recommended, 70);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.latest_series_all, 71);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_series_recents, 72);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.popular_series_all, 73);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_series_popular, 74);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_popular_casters, 75);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_popular_casters_image, 76);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.popular_casters, 77);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.casters_all, 78);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_popular_casters, 79);
    // Slots 80 to 83 hold the image ad, its text and the two ad containers; maxNativeAds and
    // fl_adplaceholder are passed on as FrameLayouts.
    sViewsWithIds.put(com.ixlavex.trailers.R.id.image_ads, 80);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.view_ad_text, 81);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.maxNativeAds, 82);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.fl_adplaceholder, 83);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_latest_channels, 84);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_latest_channels_image, 85);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.sreaming_all, 86);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_latest_streaming, 87);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_episodes_animes, 88);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.linear_latest_episodes_image__animes, 89);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.animes_episodes_all, 90);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_episodes_latest_animes, 91);
    // Slots 92 to 100 are the native ad layout and its parts. native_ad_icon and native_ad_media
    // are cast to MediaView and native_ad_call_to_action to Button.
    sViewsWithIds.put(com.ixlavex.trailers.R.id.nativeAdLayout, 92);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.native_ad_icon, 93);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.native_ad_title, 94);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.native_ad_sponsored_label, 95);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.ad_choices_container, 96);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.native_ad_media, 97);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.native_ad_social_context, 98);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.native_ad_body, 99);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.native_ad_call_to_action, 100);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_animes_linear, 101);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.animes_all, 102);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rv_animes, 103);
    // Slots 104 to 114 hold the floating button, the bottom sheet, the progress bar and the
    // view_mantenance_mode and view_plans overlays with their children.
    sViewsWithIds.put(com.ixlavex.trailers.R.id.fab, 104);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.bottom_sheet, 105);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.progress_bar, 106);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.view_mantenance_mode, 107);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.movie_image, 108);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.mantenance_mode_message, 109);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.restartApp, 110);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.close_status, 111);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.view_plans, 112);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.recycler_view_plans, 113);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.close_plans, 114);
    // nav_view takes the last slot, 115, which is why the array holds 116 entries.
    sViewsWithIds.put(com.ixlavex.trailers.R.id.nav_view, 115);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
