/*
 * Binds the embed screen layout: a static table maps the webView id to a slot, the public
 * constructor has ViewDataBinding.mapBindings fill a slot array from the inflated tree, and the
 * private constructor hands the NestedWebView in slot 1 to the superclass. Binding state is one
 * dirtyFlags word guarded by the instance lock. invalidateAll marks it and executeBindings clears
 * it, and no view is ever written.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.NestedWebView;

public class ActivityEmbedBinding extends WebViewBinding  {

    /**
     * Keys are view ids and values are slot indexes. Slot 0 is used for the top container, so the
     * single mapped id takes slot 1.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.webView, 1);
    }

    
    public ActivityEmbedBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 2 covers slot 0 plus the one mapped id, and it must stay one more than
        // the highest slot in viewIds or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ActivityEmbedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedWebView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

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
