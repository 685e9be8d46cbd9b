/*
 * Binds the payment success overlay: three view ids plus the root go into a four-slot array and on
 * to the ImageFrameBaseBinding constructor. The binding keeps only a dirty flag, since the layout
 * declares nothing to bind.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class PaymentSuccessBinding extends ImageFrameBaseBinding {

    public static final SparseIntArray VIEW_ID_INDEXES;
    
    public long dirtyFlags;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.movie_image, 1);
        VIEW_ID_INDEXES.put(R.id.movietitle, 2);
        VIEW_ID_INDEXES.put(R.id.close_payment_success, 3);
    }

    public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_INDEXES));
    }

    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent: the close image in slot 3 first, then the movie image, the
        // title, and finally the root FrameLayout from slot 0.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0]);
        this.dirtyFlags = -1;

        // frame comes from slot 0 through the parent, and its layout tag is cleared after mapping.
        frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // There is nothing to push into views, so running bindings only clears the flag.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
