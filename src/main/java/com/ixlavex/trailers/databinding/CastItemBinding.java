/*
 * Binds a cast list item: mapBindings fills a four-slot array using viewIds. The private
 * constructor then passes slot 2 (TextView), slot 3 (GridItemImageView) and slot 1 (LinearLayout)
 * to the superclass in that order, not in slot order. The instance keeps only a dirty word:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it, so a rebind changes
 * no view.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class CastItemBinding extends ListItemCastBinding  {

    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rootLayout, 1);
        viewIds.put(R.id.castName, 2);
        viewIds.put(R.id.imageCast, 3);
    }

    
    public CastItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private CastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (GridItemImageView) bindings[3]
            , (LinearLayout) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the dataBinding key, so code holding only the view
        // can find it.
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
