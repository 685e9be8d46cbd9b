/*
 * Binds the views of the home screen layout to typed fields in one tree walk at construction, and
 * keeps a dirty-flag word that schedules rebinds. The static table maps each view id to a slot in
 * the array that mapBindings fills. The private constructor casts those slots and hands them to
 * the superclass in the superclass's parameter order. It then registers the binding on the root
 * view and requests a first rebind. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock: invalidation sets it, the pending check reads it, and the
 * binding pass clears it with nothing else to update.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

/**
 * Concrete binding for the home layout. It declares no view fields of its own; every view
 * reference it builds is handed to the superclass constructor.
 */
public class HomeContentBindingImpl extends HomeActivityBinding  {

    /**
     * Map from layout view id to binding-array slot, shared by every instance and filled once when
     * the class loads. Slots 1 to 131 are each used exactly once. A second put with an id already
     * present would keep only the later slot, leaving the earlier slot null in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 has no entry in this table; the constructor reads slot 0 as the root-level
        // DrawerLayout, so numbering starts at 1.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.logo_image_top, 4);
        sViewsWithIds.put(R.id.allMovies, 5);
        sViewsWithIds.put(R.id.allSeries, 6);
        sViewsWithIds.put(R.id.allCategorias, 7);
        sViewsWithIds.put(R.id.main_content, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.rv_featured, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.customBanner, 13);
        sViewsWithIds.put(R.id.imagemCustom, 14);
        sViewsWithIds.put(R.id.nameCustom, 15);
        sViewsWithIds.put(R.id.textoCustom, 16);
        sViewsWithIds.put(R.id.descCustom, 17);
        sViewsWithIds.put(R.id.rating_bar, 18);
        sViewsWithIds.put(R.id.ativarAviso, 19);
        sViewsWithIds.put(R.id.atencaoAviso, 20);
        sViewsWithIds.put(R.id.textoAviso, 21);
        sViewsWithIds.put(R.id.botaoBaixar, 22);
        sViewsWithIds.put(R.id.linear_mylist, 23);
        sViewsWithIds.put(R.id.rv_mylist, 24);
        sViewsWithIds.put(R.id.linear_networks, 25);
        sViewsWithIds.put(R.id.linear_networks_image, 26);
        sViewsWithIds.put(R.id.genres, 27);
        sViewsWithIds.put(R.id.rv_networks, 28);
        sViewsWithIds.put(R.id.linear_episodes_channels, 29);
        sViewsWithIds.put(R.id.linear_latest_episodes_image, 30);
        sViewsWithIds.put(R.id.episodes_all, 31);
        sViewsWithIds.put(R.id.rv_episodes_latest, 32);
        sViewsWithIds.put(R.id.trending_all, 33);
        sViewsWithIds.put(R.id.rv_trending, 34);
        sViewsWithIds.put(R.id.linear_watch, 35);
        sViewsWithIds.put(R.id.linear_watch_image, 36);
        sViewsWithIds.put(R.id.continue_watching, 37);
        sViewsWithIds.put(R.id.clearHistory, 38);
        sViewsWithIds.put(R.id.rv_countinue_watching, 39);
        sViewsWithIds.put(R.id.linear_week, 40);
        sViewsWithIds.put(R.id.this_week_all, 41);
        sViewsWithIds.put(R.id.rv_newthisweek, 42);
        sViewsWithIds.put(R.id.lienar_embreve, 43);
        sViewsWithIds.put(R.id.embreve_All, 44);
        sViewsWithIds.put(R.id.rv_embreve, 45);
        sViewsWithIds.put(R.id.lienar_sobrevivenvia, 46);
        sViewsWithIds.put(R.id.sobrevivencia_All, 47);
        sViewsWithIds.put(R.id.rv_sobrevivenvia, 48);
        sViewsWithIds.put(R.id.linear_universo3, 49);
        sViewsWithIds.put(R.id.universo3, 50);
        sViewsWithIds.put(R.id.universo3_All, 51);
        sViewsWithIds.put(R.id.rv_universo3, 52);
        sViewsWithIds.put(R.id.lienar_drama, 53);
        sViewsWithIds.put(R.id.drama_All, 54);
        sViewsWithIds.put(R.id.rv_drama, 55);
        sViewsWithIds.put(R.id.rv_animacao, 56);
        sViewsWithIds.put(R.id.animacao_all, 57);
        sViewsWithIds.put(R.id.animacao, 58);
        sViewsWithIds.put(R.id.rv_familia, 59);
        sViewsWithIds.put(R.id.familia_all, 60);
        sViewsWithIds.put(R.id.familia, 61);
        sViewsWithIds.put(R.id.most_popular_all, 62);
        sViewsWithIds.put(R.id.rv_popular, 63);
        sViewsWithIds.put(R.id.netflix_all, 64);
        sViewsWithIds.put(R.id.rv_netflix, 65);
        sViewsWithIds.put(R.id.terror_all, 66);
        sViewsWithIds.put(R.id.terror, 67);
        sViewsWithIds.put(R.id.top20_all, 68);
        sViewsWithIds.put(R.id.rv_tv_movies, 69);
        sViewsWithIds.put(R.id.linear_upcoming, 70);
        sViewsWithIds.put(R.id.upcoming_pinned_image, 71);
        sViewsWithIds.put(R.id.rv_upcoming, 72);
        sViewsWithIds.put(R.id.linear_universo, 73);
        sViewsWithIds.put(R.id.linear_pinned_image, 74);
        sViewsWithIds.put(R.id.universo, 75);
        sViewsWithIds.put(R.id.rv_universo, 76);
        sViewsWithIds.put(R.id.choosed_all, 77);
        sViewsWithIds.put(R.id.choosed, 78);
        sViewsWithIds.put(R.id.new_releases_all, 79);
        sViewsWithIds.put(R.id.rv_latest, 80);
        sViewsWithIds.put(R.id.linear_pinned, 81);
        sViewsWithIds.put(R.id.pinned, 82);
        sViewsWithIds.put(R.id.rv_pinned, 83);
        sViewsWithIds.put(R.id.recommended_all, 84);
        sViewsWithIds.put(R.id.rv_recommended, 85);
        sViewsWithIds.put(R.id.latest_series_all, 86);
        sViewsWithIds.put(R.id.rv_series_recents, 87);
        sViewsWithIds.put(R.id.popular_series_all, 88);
        sViewsWithIds.put(R.id.rv_series_popular, 89);
        sViewsWithIds.put(R.id.linear_popular_casters, 90);
        sViewsWithIds.put(R.id.linear_popular_casters_image, 91);
        sViewsWithIds.put(R.id.popular_casters, 92);
        sViewsWithIds.put(R.id.casters_all, 93);
        sViewsWithIds.put(R.id.rv_popular_casters, 94);
        // Slots 95 to 115 cover the ad placeholders and native ad views. The constructor casts
        // slot 107 to NativeAdLayout and slots 108 and 112 to MediaView, so those ids must name
        // views of exactly those types in the layout.
        sViewsWithIds.put(R.id.image_ads, 95);
        sViewsWithIds.put(R.id.view_ad_text, 96);
        sViewsWithIds.put(R.id.maxNativeAds, 97);
        sViewsWithIds.put(R.id.fl_adplaceholder, 98);
        sViewsWithIds.put(R.id.linear_latest_channels, 99);
        sViewsWithIds.put(R.id.linear_latest_channels_image, 100);
        sViewsWithIds.put(R.id.streaming_all, 101);
        sViewsWithIds.put(R.id.rv_latest_streaming, 102);
        sViewsWithIds.put(R.id.linear_episodes_animes, 103);
        sViewsWithIds.put(R.id.linear_latest_episodes_image__animes, 104);
        sViewsWithIds.put(R.id.animes_episodes_all, 105);
        sViewsWithIds.put(R.id.rv_episodes_latest_animes, 106);
        sViewsWithIds.put(R.id.nativeAdLayout, 107);
        sViewsWithIds.put(R.id.native_ad_icon, 108);
        sViewsWithIds.put(R.id.native_ad_title, 109);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 110);
        sViewsWithIds.put(R.id.ad_choices_container, 111);
        sViewsWithIds.put(R.id.native_ad_media, 112);
        sViewsWithIds.put(R.id.native_ad_social_context, 113);
        sViewsWithIds.put(R.id.native_ad_body, 114);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 115);
        sViewsWithIds.put(R.id.rv_animes_linear, 116);
        sViewsWithIds.put(R.id.animes_all, 117);
        sViewsWithIds.put(R.id.rv_animes, 118);
        sViewsWithIds.put(R.id.fab2, 119);
        sViewsWithIds.put(R.id.fab, 120);
        sViewsWithIds.put(R.id.bottom_sheet, 121);
        sViewsWithIds.put(R.id.progress_bar, 122);
        sViewsWithIds.put(R.id.view_mantenance_mode, 123);
        sViewsWithIds.put(R.id.movie_image, 124);
        sViewsWithIds.put(R.id.mantenance_mode_message, 125);
        sViewsWithIds.put(R.id.restartApp, 126);
        sViewsWithIds.put(R.id.close_status, 127);
        sViewsWithIds.put(R.id.view_plans, 128);
        sViewsWithIds.put(R.id.recycler_view_plans, 129);
        sViewsWithIds.put(R.id.close_plans, 130);
        // The highest slot is 131, so the array needs 132 entries counting slot 0. Adding a view
        // means a new slot here, a larger size in the public constructor, and a matching argument
        // in the superclass call.
        sViewsWithIds.put(R.id.nav_view, 131);
    }

    /**
     * mapBindings walks the inflated tree under root once and returns a 132-element array in which
     * each view whose id is in sViewsWithIds sits at its mapped slot. The null argument means no
     * included layouts are resolved.
     */
    public HomeContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 132, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the superclass parameter in that position; the order follows
     * the superclass signature, not slot numbers. For example, the first view argument is
     * bindings[111], which the table maps from R.id.ad_choices_container, and the next is
     * bindings[7] from R.id.allCategorias. A slot paired with the wrong type throws
     * ClassCastException here. A view absent from the layout leaves its slot null, so the matching
     * superclass field is null.
     */
    private HomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[57]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[117]
            , (android.widget.ImageView) bindings[105]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[121]
            , (android.widget.ImageView) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[77]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[54]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[44]
            , (android.widget.ImageView) bindings[31]
            , (com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable) bindings[120]
            , (com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable) bindings[119]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[60]
            , (android.widget.FrameLayout) bindings[98]
            , (android.widget.TextView) bindings[27]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[95]
            , (android.widget.ImageView) bindings[14]
            , (me.relex.circleindicator.CircleIndicator2) bindings[12]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[86]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.TextView) bindings[125]
            , (android.widget.FrameLayout) bindings[97]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[62]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[114]
            , (android.widget.Button) bindings[115]
            , (com.facebook.ads.MediaView) bindings[108]
            , (com.facebook.ads.NativeAdLayout) bindings[107]
            , (com.facebook.ads.MediaView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[109]
            , (com.google.android.material.navigation.NavigationView) bindings[131]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[92]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[88]
            , (android.widget.ProgressBar) bindings[122]
            , (android.widget.RatingBar) bindings[18]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[129]
            , (android.widget.Button) bindings[126]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[118]
            , (android.widget.LinearLayout) bindings[116]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[106]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[47]
            , (android.widget.ImageView) bindings[101]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[66]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[68]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[33]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[50]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[51]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[96]
            , (android.widget.FrameLayout) bindings[123]
            , (android.widget.FrameLayout) bindings[128]
            );
        // Clears the plain tag on the root-level view from slot 0, so later getTag calls on that
        // view return null.
        this.drawerLayout.setTag(null);
        // Stores this binding under the dataBinding key on the root, where the library's lookup of
        // an existing binding for a view reads it. This keyed tag is separate from the plain tag
        // cleared just above.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only read or written under this object's lock, because a rebind can be
        // requested on one thread and executed on another.
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks the library to schedule a binding pass that
        // ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction or invalidateAll, and false once executeBindings has
            // reset the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No value is kept for any variable id; the argument is discarded and every call reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
