/*
 * Binds the profile edit form layout to LoginFormBinding. Thirteen views are mapped by id and
 * passed to the superclass together with the ConstraintLayout root. They include the email, name
 * and password input layouts, the two edit texts, the user_avatar image with its upload button, a
 * loader and the update button. The constructor then clears the root's tag, registers this binding
 * on the root view and marks it dirty, so a binding pass is scheduled. No variables or observable
 * fields exist, so each pass just returns the dirty flag to 0.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class ProfileEditBinding extends LoginFormBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Numbers 1 to 13 are slots in the bindings array. Slot 0 is left for the root, which has no
    // entry here.
    viewIdMap.put(R.id.splash_image, 1);
    viewIdMap.put(R.id.close_profile_fragment, 2);
    viewIdMap.put(R.id.loader, 3);
    viewIdMap.put(R.id.form_container, 4);
    viewIdMap.put(R.id.logo_image_top, 5);
    viewIdMap.put(R.id.til_email, 6);
    viewIdMap.put(R.id.editText_email, 7);
    viewIdMap.put(R.id.user_avatar, 8);
    viewIdMap.put(R.id.btn_upload_avatar, 9);
    viewIdMap.put(R.id.til_name, 10);
    viewIdMap.put(R.id.editText_name, 11);
    viewIdMap.put(R.id.til_password, 12);
    viewIdMap.put(R.id.btn_update, 13);
  }

  public long mDirtyFlags = -1L;

  public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: thirteen mapped ids plus the root. Adding to the map without raising this number
    // would leave an id with no slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order: btn_update (slot 13) first, the root
    // (slot 0) fourth, and user_avatar (slot 8) just before the final literal 0. The three
    // TextInputLayout arguments share a type, as do the two TextInputEditText arguments, so a
    // misplaced slot still compiles.
    super(bindingComponent, root, 0
        , (Button) bindings[13]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[11]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (TextInputLayout) bindings[6]
        , (TextInputLayout) bindings[10]
        , (TextInputLayout) bindings[12]
        , (GridItemImageView) bindings[8]
        , 0
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is 1 after construction or invalidateAll, and -1 before that; both count as
      // pending. Only executeBindings brings it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // The flag is set to 1 under the lock, and the rebind is then requested outside it.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
