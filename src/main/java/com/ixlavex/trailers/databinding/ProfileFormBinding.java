/*
 * Binds the profile form: thirteen view ids plus the root are mapped into fourteen slots and
 * passed, cast, to the LoginFormBinding constructor along with a trailing int. The layout declares
 * no variables or observables, so the binding's own logic is only the dirty flag, raised by
 * invalidateAll and cleared by executeBindings.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class ProfileFormBinding extends LoginFormBinding {

    /**
     * Ids map to slots 1 to 13, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    
    
    public long dirtyFlags;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.splash_image, 1);
        VIEW_ID_INDEXES.put(R.id.close_profile_fragment, 2);
        VIEW_ID_INDEXES.put(R.id.loader, 3);
        VIEW_ID_INDEXES.put(R.id.form_container, 4);
        VIEW_ID_INDEXES.put(R.id.logo_image_top, 5);
        VIEW_ID_INDEXES.put(R.id.user_avatar, 6);
        VIEW_ID_INDEXES.put(R.id.btn_upload_avatar, 7);
        VIEW_ID_INDEXES.put(R.id.til_name, 8);
        VIEW_ID_INDEXES.put(R.id.editText_name, 9);
        VIEW_ID_INDEXES.put(R.id.til_email, 10);
        VIEW_ID_INDEXES.put(R.id.editText_email, 11);
        VIEW_ID_INDEXES.put(R.id.til_password, 12);
        VIEW_ID_INDEXES.put(R.id.btn_update, 13);
    }

    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is thirteen ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_INDEXES));
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the parent's parameter order. For example, btn_update from
        // slot 13 goes first as a Button and the root from slot 0 goes fourth; the final literal 1
        // goes to LoginFormBinding as its last argument.
        super(bindingComponent, root, 0, (Button) bindings[13], (LinearLayout) bindings[7], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[11], (TextInputEditText) bindings[9], (LinearLayout) bindings[4], (ProgressBar) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (TextInputLayout) bindings[10], (TextInputLayout) bindings[8], (TextInputLayout) bindings[12], (GridItemImageView) bindings[6], 1);
        this.dirtyFlags = -1;

        // rootLayout is the parent's field for slot 0. Its layout tag is cleared, and then the
        // root is tagged with this binding.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the requested rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observables are registered, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
