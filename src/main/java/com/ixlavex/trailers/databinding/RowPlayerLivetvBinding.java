/*
 * Binds a live TV row: six view ids map to slots 1 to 6, and mapBindings fills a seven-slot array.
 * The constructor passes six views to ItemBannerBinding in its parameter order and keeps the
 * FrameLayout from slot 0 in its own field, container2. A dirty word guarded by the instance lock
 * tracks whether a rebind is pending.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

public class RowPlayerLivetvBinding extends ItemBannerBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final FrameLayout container2;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.epLayout, 1);
        viewIds.put(R.id.epcover, 2);
        viewIds.put(R.id.mPlay, 3);
        viewIds.put(R.id.view_islive, 4);
        viewIds.put(R.id.eptitle, 5);
        viewIds.put(R.id.epoverview, 6);
    }

    
    public RowPlayerLivetvBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private RowPlayerLivetvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view_islive is in slot 4 but is the last argument, after the mPlay LinearLayout from
        // slot 3.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]);

        this.container2 = (FrameLayout) bindings[0];
        this.container2.setTag(null);

        // Stores this binding under the dataBinding key on the root, so the binding can be looked
        // up from the view.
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
        return false;
    }

    
    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from interleaving with executeBindings clearing the
        // word on another thread.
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
