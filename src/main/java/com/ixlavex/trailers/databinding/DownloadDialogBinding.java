/*
 * Binds the download dialog card: viewIds sends the close button, message text and get-code ripple
 * to slots 1 to 3, and mapBindings fills a four-slot array. The constructor passes those views to
 * DownloadDialogBindingBase in the order close, ripple, message. The CardView in slot 0 only has
 * its plain tag cleared. Rebinding holds no data: dirtyFlags goes to 1 on invalidateAll and to 0
 * on executeBindings.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.player.views.CloseStateImageButton;

public class DownloadDialogBinding extends DownloadDialogBindingBase  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bt_close, 1);
        viewIds.put(R.id.download_message, 2);
        viewIds.put(R.id.bt_getcode, 3);
    }

    
    public DownloadDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private DownloadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor's parameters. For example, bt_getcode sits
        // in slot 3 but is the second view argument, as btGetcode.
        super(bindingComponent, root, 0
            , (CloseStateImageButton) bindings[1]
            , (MaterialRippleLayout) bindings[3]
            , (TextView) bindings[2]);

        ((CardView) bindings[0]).setTag(null);

        root.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no observed field change needs a rebind, and
        // with a local field count of 0 no fields are observed.
        return false;
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
