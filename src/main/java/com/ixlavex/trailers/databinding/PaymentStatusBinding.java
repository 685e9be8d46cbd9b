/*
 * Binds the payment status screen: six view ids plus the root fill a seven-slot array, whose
 * entries go, cast, to the ToolbarBaseBinding constructor. Nothing in the layout is observable or
 * variable, so binding only toggles dirtyFlags between set and clear.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlavex.trailers.R;

public class PaymentStatusBinding extends ToolbarBaseBinding {

    public static final SparseIntArray VIEW_ID_INDEXES;
    
    
    public long dirtyFlags;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.app_bar_layout, 1);
        VIEW_ID_INDEXES.put(R.id.toolbar, 2);
        VIEW_ID_INDEXES.put(R.id.logo_image_top, 3);
        VIEW_ID_INDEXES.put(R.id.payment_status, 4);
        VIEW_ID_INDEXES.put(R.id.payment_id, 5);
        VIEW_ID_INDEXES.put(R.id.btn_start_watching, 6);
    }

    public PaymentStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots, with the root at 0 and the six ids at 1 to 6; this count and the map must
        // change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_INDEXES));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the app bar first and the toolbar last, so slot 2 is passed sixth.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Button) bindings[6], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (Toolbar) bindings[2]);
        this.dirtyFlags = -1;

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings. The flag is already set, so
        // hasPendingBindings reports true until that runs.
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
        // No observable fields are registered (the local field count is 0), so no change ever
        // needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
