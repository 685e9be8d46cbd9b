/*
 * Binds the media player layout into an 86-slot array and passes the mapped views to
 * FragmentDetailBinding. Slot 0 is the root FrameLayout, slots 1 to 3 are tagged text views, and
 * sViewIds places 82 id-found views in slots 4 to 85. Three observable slots (local field count 3)
 * each own a dirty bit, and invalidateAll owns bit 0x10. onFieldChange and invalidateAll set those
 * bits under the object lock, and requestRebind leads to executeBindings. executeBindings copies
 * and clears the bits, then resets registrations and the three texts whose masks match.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MediaPlayerBinding extends com.ixlavex.trailers.databinding.FragmentDetailBinding {
  /**
   * Gives each view id its slot in the bindings array, from 4 to 85; slots 0 to 3 are filled from
   * layout tags, so they are not listed here.
   */
  public static final SparseIntArray sViewIds;

  /**
   * Bit 0x1, 0x2 and 0x4 belong to observable slots 0, 1 and 2, and 0x10 means everything is
   * invalid; the initial -1 is overwritten by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1;
  public final FrameLayout rootLayout;
  /** The three tag-bound text views of the layout (slots 1 to 3). */
  public final android.widget.TextView networkText;
  public final android.widget.TextView episodeText;
  public final android.widget.TextView countText;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(com.ixlavex.trailers.R.id.coordinator, 4);
    sViewIds.put(com.ixlavex.trailers.R.id.tubitv_player, 5);
    sViewIds.put(com.ixlavex.trailers.R.id.mediaGenres, 6);
    sViewIds.put(com.ixlavex.trailers.R.id.logo_image_top, 7);
    sViewIds.put(com.ixlavex.trailers.R.id.mGenreStart, 8);
    sViewIds.put(com.ixlavex.trailers.R.id.view_media_is_premuim, 9);
    sViewIds.put(com.ixlavex.trailers.R.id.back_is_premuim, 10);
    sViewIds.put(com.ixlavex.trailers.R.id.close_premuim, 11);
    sViewIds.put(com.ixlavex.trailers.R.id.wifi_warning, 12);
    sViewIds.put(com.ixlavex.trailers.R.id.wifi_bt_close, 13);
    sViewIds.put(com.ixlavex.trailers.R.id.view_media_error, 14);
    sViewIds.put(com.ixlavex.trailers.R.id.media_error_cover, 15);
    sViewIds.put(com.ixlavex.trailers.R.id.close_error_media, 16);
    sViewIds.put(com.ixlavex.trailers.R.id.media_error_reload, 17);
    sViewIds.put(com.ixlavex.trailers.R.id.info_trailer, 18);
    sViewIds.put(com.ixlavex.trailers.R.id.view_media_error_play_embed, 19);
    sViewIds.put(com.ixlavex.trailers.R.id.view_start_watching, 20);
    sViewIds.put(com.ixlavex.trailers.R.id.view_status, 21);
    sViewIds.put(com.ixlavex.trailers.R.id.movie_image, 22);
    sViewIds.put(com.ixlavex.trailers.R.id.movietitle, 23);
    sViewIds.put(com.ixlavex.trailers.R.id.restartApp, 24);
    sViewIds.put(com.ixlavex.trailers.R.id.close_status, 25);
    sViewIds.put(com.ixlavex.trailers.R.id.frame_substitles, 26);
    sViewIds.put(com.ixlavex.trailers.R.id.close_substitle, 27);
    sViewIds.put(com.ixlavex.trailers.R.id.substitle_scroll, 28);
    sViewIds.put(com.ixlavex.trailers.R.id.rv_substitles, 29);
    sViewIds.put(com.ixlavex.trailers.R.id.frame_qualities, 30);
    sViewIds.put(com.ixlavex.trailers.R.id.close_qualities, 31);
    sViewIds.put(com.ixlavex.trailers.R.id.qualities_scroll, 32);
    sViewIds.put(com.ixlavex.trailers.R.id.rv_qualites, 33);
    sViewIds.put(com.ixlavex.trailers.R.id.frame_layout_movies_list, 34);
    sViewIds.put(com.ixlavex.trailers.R.id.close_movies_list, 35);
    sViewIds.put(com.ixlavex.trailers.R.id.movie_list_btn, 36);
    sViewIds.put(com.ixlavex.trailers.R.id.view_text_movie_list_genre_name, 37);
    sViewIds.put(com.ixlavex.trailers.R.id.movies_list_spinner, 38);
    sViewIds.put(com.ixlavex.trailers.R.id.rv_featured, 39);
    sViewIds.put(com.ixlavex.trailers.R.id.noResults, 40);
    sViewIds.put(com.ixlavex.trailers.R.id.view_text_genre_name_selected, 41);
    sViewIds.put(com.ixlavex.trailers.R.id.frame_layout_series_list, 42);
    sViewIds.put(com.ixlavex.trailers.R.id.close_series_list, 43);
    sViewIds.put(com.ixlavex.trailers.R.id.serie_list_btn, 44);
    sViewIds.put(com.ixlavex.trailers.R.id.view_text_serie_list_genre_name, 45);
    sViewIds.put(com.ixlavex.trailers.R.id.series_list_spinner, 46);
    sViewIds.put(com.ixlavex.trailers.R.id.rv_series_featured, 47);
    sViewIds.put(com.ixlavex.trailers.R.id.noResultsSeries, 48);
    sViewIds.put(com.ixlavex.trailers.R.id.view_text_serie_genre_name_selected, 49);
    sViewIds.put(com.ixlavex.trailers.R.id.frame_layout_seasons, 50);
    sViewIds.put(com.ixlavex.trailers.R.id.filter_btn, 51);
    sViewIds.put(com.ixlavex.trailers.R.id.current_selected_seasons, 52);
    sViewIds.put(com.ixlavex.trailers.R.id.scrollView, 53);
    sViewIds.put(com.ixlavex.trailers.R.id.close_episode, 54);
    sViewIds.put(com.ixlavex.trailers.R.id.planets_spinner, 55);
    sViewIds.put(com.ixlavex.trailers.R.id.recycler_view_episodes, 56);
    sViewIds.put(com.ixlavex.trailers.R.id.frameLayoutStreaming, 57);
    sViewIds.put(com.ixlavex.trailers.R.id.closeStreaming, 58);
    sViewIds.put(com.ixlavex.trailers.R.id.genreStreamRelative, 59);
    sViewIds.put(com.ixlavex.trailers.R.id.currentStreamingGenre, 60);
    sViewIds.put(com.ixlavex.trailers.R.id.spinnerMediaStreaming, 61);
    sViewIds.put(com.ixlavex.trailers.R.id.recyclerViewStreaming, 62);
    sViewIds.put(com.ixlavex.trailers.R.id.framlayout_media_ended, 63);
    sViewIds.put(com.ixlavex.trailers.R.id.next_cover_media, 64);
    sViewIds.put(com.ixlavex.trailers.R.id.progress_bar, 65);
    sViewIds.put(com.ixlavex.trailers.R.id.left_info, 66);
    sViewIds.put(com.ixlavex.trailers.R.id.text_view_video_next_name, 67);
    sViewIds.put(com.ixlavex.trailers.R.id.rating_bar, 68);
    sViewIds.put(com.ixlavex.trailers.R.id.view_movie_rating, 69);
    sViewIds.put(com.ixlavex.trailers.R.id.textViewVideoRelease, 70);
    sViewIds.put(com.ixlavex.trailers.R.id.text_view_video_next_release_date, 71);
    sViewIds.put(com.ixlavex.trailers.R.id.text_overview_label, 72);
    sViewIds.put(com.ixlavex.trailers.R.id.close_media_ended, 73);
    sViewIds.put(com.ixlavex.trailers.R.id.nextPlayLayout, 74);
    sViewIds.put(com.ixlavex.trailers.R.id.image_view_movie_next, 75);
    sViewIds.put(com.ixlavex.trailers.R.id.vpaid_webview, 76);
    sViewIds.put(com.ixlavex.trailers.R.id.webview_player, 77);
    sViewIds.put(com.ixlavex.trailers.R.id.cuepoint_indictor, 78);
    sViewIds.put(com.ixlavex.trailers.R.id.frame_layout_ads_remaining, 79);
    sViewIds.put(com.ixlavex.trailers.R.id.bottom_sheet, 80);
    sViewIds.put(com.ixlavex.trailers.R.id.tubi_tv_controller_guideline_left, 81);
    sViewIds.put(com.ixlavex.trailers.R.id.tubi_tv_controller_guideline_right, 82);
    sViewIds.put(com.ixlavex.trailers.R.id.tubi_tv_controller_guideline_bottom, 83);
    sViewIds.put(com.ixlavex.trailers.R.id.tubi_tv_controller_guideline_seek_left, 84);
    sViewIds.put(com.ixlavex.trailers.R.id.tubi_tv_controller_guideline_seek_right, 85);
  }

  public MediaPlayerBinding(final DataBindingComponent bindingComponent, final View root) {
    // The size 86 must be larger than the highest slot, 85, in sViewIds, because slot 0 holds the
    // root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 86, null, sViewIds));
  }

  private MediaPlayerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 3 is the number of observable slots this binding can register, matching the three cases
    // in onFieldChange. The views for slots 1, 2 and 3 also go to the parent as ordinary fields.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[10]
        , (android.widget.FrameLayout) bindings[80]
        , (android.widget.ImageView) bindings[54]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[73]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[58]
        , (android.widget.ImageView) bindings[27]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.TextView) bindings[78]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[60]
        , (android.widget.RelativeLayout) bindings[51]
        , (android.widget.FrameLayout) bindings[79]
        , (android.widget.FrameLayout) bindings[34]
        , (android.widget.FrameLayout) bindings[50]
        , (android.widget.FrameLayout) bindings[42]
        , (android.widget.FrameLayout) bindings[57]
        , (android.widget.FrameLayout) bindings[30]
        , (android.widget.FrameLayout) bindings[26]
        , (android.widget.FrameLayout) bindings[63]
        , (android.widget.RelativeLayout) bindings[59]
        , (com.ixlavex.trailers.util.GridItemImageView) bindings[75]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[66]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.RelativeLayout) bindings[36]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[38]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[64]
        , (android.widget.FrameLayout) bindings[74]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[48]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[55]
        , (android.widget.ProgressBar) bindings[65]
        , (androidx.core.widget.NestedScrollView) bindings[32]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[68]
        , (androidx.recyclerview.widget.RecyclerView) bindings[56]
        , (androidx.recyclerview.widget.RecyclerView) bindings[62]
        , (android.widget.Button) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (androidx.core.widget.NestedScrollView) bindings[53]
        , (android.widget.RelativeLayout) bindings[44]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[46]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[61]
        , (androidx.core.widget.NestedScrollView) bindings[28]
        , (android.widget.TextView) bindings[72]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[83]
        , (androidx.constraintlayout.widget.Guideline) bindings[81]
        , (androidx.constraintlayout.widget.Guideline) bindings[82]
        , (androidx.constraintlayout.widget.Guideline) bindings[84]
        , (androidx.constraintlayout.widget.Guideline) bindings[85]
        , (com.ixlavex.trailers.ui.player.views.IxvaRiaPlayerView) bindings[5]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.Button) bindings[19]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[69]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[20]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[45]
        , (android.webkit.WebView) bindings[76]
        , (android.webkit.WebView) bindings[77]
        , (com.ixlavex.trailers.util.GridItemImageView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[12]
        );
    // Slots 0 to 3 were placed by their layout tags, so they are kept here as typed fields in
    // addition to what the parent receives.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.networkText = (android.widget.TextView) bindings[1];
    this.episodeText = (android.widget.TextView) bindings[2];
    this.countText = (android.widget.TextView) bindings[3];
    // Clears the layout tags that mapBindings read, so the tags are not left on the live views.
    this.rootLayout.setTag(null);
    this.networkText.setTag(null);
    this.episodeText.setTag(null);
    this.countText.setTag(null);
    // Registering this binding on the root lets DataBindingUtil.getBinding return it for that
    // view.
    root.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
    // Called last so every field is assigned before a rebind can run executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, and every mask in executeBindings includes that bit. For example, 0x10 &
        // 0x19 is nonzero, so a full invalidation resets all three registrations and all three
        // texts.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the bits under the same lock that onChangeObservable and executeBindings use, so a bit
    // set on another thread is seen.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variableId without storing anything; the layout declares no variable
    // that could be assigned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that updateRegistration used; slots 0 to 2 map to bits 0x1, 0x2 and
    // 0x4, and any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeObservable((androidx.databinding.ObservableField) object, fieldId, 0x1L);
        case 1 :
            return onChangeObservable((androidx.databinding.ObservableField) object, fieldId, 0x2L);
        case 2 :
            return onChangeObservable((androidx.databinding.ObservableField) object, fieldId, 0x4L);
    }
    return false;
  }

  // Marks the observable's bindings dirty when the whole object changed (field id 0).
  private boolean onChangeObservable(androidx.databinding.ObservableField observable, int fieldId, long flag) {
    // A nonzero fieldId is a change to one property and is ignored. Returning true for id 0 lets
    // ViewDataBinding request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Works on a local copy so the lock is held only while the bits are swapped; a change that
    // arrives during the work sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step ensures no bit is lost between the read and the
      // clear.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // The three observables are never supplied, so their registrations are cleared and the texts reset.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is 0x10, 0x8 and 0x1 combined. Observable slot 0 is re-registered when its own bit
        // is set or the whole binding was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, (androidx.databinding.ObservableField) null);
        }
        // 0x1a combines 0x10, 0x8 and 0x2 for observable slot 1; with dirty bits 0x2 only this
        // branch and the countText reset run.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, (androidx.databinding.ObservableField) null);
        }
        // 0x1c combines 0x10, 0x8 and 0x4 for observable slot 2, the bit that also drives
        // networkText below.
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, (androidx.databinding.ObservableField) null);
        }
    }
    // networkText follows observable slot 2, and TextViewBindingAdapter.setText with null leaves
    // the view with empty text.
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkText, null);
    }
    // episodeText follows observable slot 0, so it shares mask 0x19 with that slot's registration.
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeText, null);
    }
    // countText follows observable slot 1. For example, dirty bits 0x2 give 0x2 & 0x1a nonzero,
    // while 0x2 & 0x19 and 0x2 & 0x1c are zero.
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, null);
    }
  }
}
