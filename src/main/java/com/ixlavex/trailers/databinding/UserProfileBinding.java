/*
 * Binds a user profile layout whose root is a LinearLayout: thirteen ids become array slots, the
 * slots are cast and passed to UserProfileBaseBinding, the root is tagged with this binding and
 * one bind pass is queued. The layout has no variables, so the bind pass only resets the dirty
 * flags.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlavex.trailers.R;

public class UserProfileBinding extends UserProfileBaseBinding {

    /**
     * Gives each id its slot, with 0 belonging to the root; for example R.id.btn_login is slot 9
     * and becomes the first view argument.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.logout, 1);
        viewIdIndexes.put(R.id.userAvatar, 2);
        viewIdIndexes.put(R.id.user_profile_email, 3);
        viewIdIndexes.put(R.id.user_profile_name, 4);
        viewIdIndexes.put(R.id.verified_email, 5);
        viewIdIndexes.put(R.id.user_profile_edit, 6);
        viewIdIndexes.put(R.id.user_subscribed_btn, 7);
        viewIdIndexes.put(R.id.btn_subscribe, 8);
        viewIdIndexes.put(R.id.btn_login, 9);
        viewIdIndexes.put(R.id.footer_facebook, 10);
        viewIdIndexes.put(R.id.footer_twitter, 11);
        viewIdIndexes.put(R.id.footer_instagram, 12);
        viewIdIndexes.put(R.id.footer_telegram, 13);
    }

    public UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdIndexes));
    }
    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the four footer buttons are slots 10 to 13 but
        // are passed as 10, 12, 13, 11, so reordering either side must keep the two lists matched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup through DataBindingUtil.
        root.setTag(R.id.dataBinding, this);
        // After the field initialiser set all bits, this leaves only bit 0 set and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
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
