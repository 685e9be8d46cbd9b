/*
 * Binds a profile and settings screen of 64 slots to the fields of SettingsBinding, including a
 * toolbar brought in as an included layout with its own binding. The static tables say where that
 * included binding goes and which slot each id takes. The private constructor casts every slot and
 * hands the views over by position. Dirty state is split between this binding's own flag and the
 * included binding: invalidation, pending checks and rebinds are forwarded to that child, and a
 * change reported for field 0 marks this binding dirty too.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class ProfileBinding extends SettingsBinding {

    /**
     * Describes the included layouts: the view in slot 1 contains the main_toolbar layout, whose
     * binding is stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 here and is replaced with 2 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized to 64, the same slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(64);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"main_toolbar"}, new int[]{2}, new int[]{R.layout.main_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.profile, 5);
        sViewsWithIds.put(R.id.user_avatar, 6);
        sViewsWithIds.put(R.id.auth_name, 7);
        sViewsWithIds.put(R.id.premium, 8);
        sViewsWithIds.put(R.id.btn_premuim, 9);
        sViewsWithIds.put(R.id.auth_free, 10);
        sViewsWithIds.put(R.id.membership_expire_in, 11);
        sViewsWithIds.put(R.id.subcribe_button, 12);
        sViewsWithIds.put(R.id.cancel_subcription_button, 13);
        sViewsWithIds.put(R.id.switch_push_extentions, 14);
        sViewsWithIds.put(R.id.btn_login, 15);
        sViewsWithIds.put(R.id.auth_email, 16);
        sViewsWithIds.put(R.id.auth_emailText, 17);
        sViewsWithIds.put(R.id.btn_edit_profile, 18);
        sViewsWithIds.put(R.id.btnSuggest, 19);
        sViewsWithIds.put(R.id.favorite, 20);
        sViewsWithIds.put(R.id.linearLayoutCleaCache, 21);
        sViewsWithIds.put(R.id.cacehSize, 22);
        sViewsWithIds.put(R.id.logout, 23);
        sViewsWithIds.put(R.id.current_subs_default_linear, 24);
        sViewsWithIds.put(R.id.current_subs_default_lang, 25);
        sViewsWithIds.put(R.id.ativado, 26);
        sViewsWithIds.put(R.id.desativado, 27);
        sViewsWithIds.put(R.id.switch_codec_software, 28);
        sViewsWithIds.put(R.id.ativado2, 29);
        sViewsWithIds.put(R.id.desativado2, 30);
        sViewsWithIds.put(R.id.switch_push_notification, 31);
        sViewsWithIds.put(R.id.ativado3, 32);
        sViewsWithIds.put(R.id.desativado3, 33);
        sViewsWithIds.put(R.id.wifi_switch, 34);
        sViewsWithIds.put(R.id.ativado4, 35);
        sViewsWithIds.put(R.id.desativado4, 36);
        sViewsWithIds.put(R.id.autoplay_switch, 37);
        sViewsWithIds.put(R.id.faleconosco, 38);
        sViewsWithIds.put(R.id.telegram, 39);
        sViewsWithIds.put(R.id.update, 40);
        sViewsWithIds.put(R.id.numverVersion, 41);
        sViewsWithIds.put(R.id.discord, 42);
        sViewsWithIds.put(R.id.player_aspect_ratio, 43);
        sViewsWithIds.put(R.id.current_player_aspect_ratio, 44);
        sViewsWithIds.put(R.id.substitles_background, 45);
        sViewsWithIds.put(R.id.current_background_color, 46);
        sViewsWithIds.put(R.id.substitle_size, 47);
        sViewsWithIds.put(R.id.current_size, 48);
        sViewsWithIds.put(R.id.ClearMyList, 49);
        sViewsWithIds.put(R.id.clearMyWatchHistory, 50);
        sViewsWithIds.put(R.id.privacy_policy, 51);
        sViewsWithIds.put(R.id.aboutus, 52);
        sViewsWithIds.put(R.id.fragment_container, 53);
        sViewsWithIds.put(R.id.view_plans, 54);
        sViewsWithIds.put(R.id.movie_image, 55);
        sViewsWithIds.put(R.id.recycler_view_plans, 56);
        sViewsWithIds.put(R.id.close_plans, 57);
        // The six guidelines take slots 58 to 63, the last indices of the 64-slot array.
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 58);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 59);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 60);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 61);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 62);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 63);
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Unlike the other tables, this call passes sIncludes, so mapBindings also creates a
        // binding for the included toolbar and places it in slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 64, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches field id 0 in onFieldChange.
        // bindings[2] is cast to IncludedLayoutBinding because the include table placed the
        // toolbar binding there. Slot 0, the root ConstraintLayout, is passed as the 22nd view
        // argument.
        super(bindingComponent, view, 1, (LinearLayout) bindings[49], (LinearLayout) bindings[52], (AppBarLayout) bindings[1], (TextView) bindings[26], (TextView) bindings[29], (TextView) bindings[32], (TextView) bindings[35], (LinearLayout) bindings[16], (TextView) bindings[17], (Button) bindings[10], (TextView) bindings[7], (SwitchCompat) bindings[37], (ImageView) bindings[3], (LinearLayout) bindings[18], (LinearLayout) bindings[15], (TextView) bindings[9], (LinearLayout) bindings[19], (TextView) bindings[22], (Button) bindings[13], (LinearLayout) bindings[50], (ImageView) bindings[57], (ConstraintLayout) bindings[0], (TextView) bindings[46], (TextView) bindings[44], (TextView) bindings[48], (TextView) bindings[25], (LinearLayout) bindings[24], (TextView) bindings[27], (TextView) bindings[30], (TextView) bindings[33], (TextView) bindings[36], (LinearLayout) bindings[42], (LinearLayout) bindings[38], (LinearLayout) bindings[20], (FrameLayout) bindings[53], (LinearLayout) bindings[21], (LinearLayout) bindings[23], (TextView) bindings[11], (ImageView) bindings[55], (TextView) bindings[41], (LinearLayout) bindings[43], (LinearLayout) bindings[8], (LinearLayout) bindings[51], (LinearLayout) bindings[5], (RecyclerView) bindings[56], (NestedScrollView) bindings[4], (Button) bindings[12], (LinearLayout) bindings[47], (LinearLayout) bindings[45], (SwitchCompat) bindings[28], (SwitchCompat) bindings[14], (SwitchCompat) bindings[31], (LinearLayout) bindings[39], (IncludedLayoutBinding) bindings[2], (Guideline) bindings[61], (Guideline) bindings[59], (Guideline) bindings[60], (Guideline) bindings[62], (Guideline) bindings[63], (Guideline) bindings[58], (LinearLayout) bindings[40], (GridItemImageView) bindings[6], (FrameLayout) bindings[54], (SwitchCompat) bindings[34]);
        this.appBar.setTag(null);
        this.nativeAdContainer.setTag(null);
        // Link the included toolbar binding back to this one
        ViewDataBinding binding = this.layoutBankSelection;
        // When the child is present, setContainedBinding registers this binding as its container,
        // so rebind requests from the child are routed through this one.
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        // This must run after the include is linked, because invalidateAll also invalidates the
        // included binding through layoutBankSelection.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // After clearing its own flag, it runs any pending work of the included toolbar binding,
        // so one pass updates both.
        executeBindingsOn(this.layoutBankSelection);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked first; only when it is 0 does the answer depend on the
            // included binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutBankSelection.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        this.layoutBankSelection.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldId, Object object, int bitmask) {
        // Only field 0 is handled; any other id returns false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        // Field 0 is the included toolbar binding
        IncludedLayoutBinding toolbar = (IncludedLayoutBinding) object;
        // Only the whole-object change id 0 is accepted, and it sets bit 1; for example, flags of
        // 0 become 1. A nonzero property id is ignored.
        if (bitmask != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the base class that the change affected this binding, so it
        // requests a rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
