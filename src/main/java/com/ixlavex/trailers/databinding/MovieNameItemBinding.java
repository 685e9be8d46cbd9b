/*
 * Binds a small item showing a movie image and name: two view ids map to slots 1 and 2, and
 * mapBindings fills a three-slot array. The constructor passes the ImageView, the TextView and the
 * LinearLayout from slot 0 to MovieNameItemBindingBase. The dirty word alone tracks pending
 * rebinds.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

public class MovieNameItemBinding extends MovieNameItemBindingBase  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageMovie, 1);
        viewIds.put(R.id.movieName, 2);
    }

    
    public MovieNameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private MovieNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]);

        // relativeLayout holds the slot 0 LinearLayout set by the base constructor, and only its
        // plain tag is cleared.
        this.relativeLayout.setTag(null);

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

    
    /**
     * Runs when a requested rebind executes. With no variables there is nothing to write, so it
     * only clears the flag.
     */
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
