/*
 * Binds a compact episode row: seven view ids map to slots 1 to 7, mapBindings fills an eight-slot
 * array, and the constructor passes seven views to DetailsScreenBinding in its parameter order.
 * The top FrameLayout in slot 0 is kept in this class's own field, container3, rather than handed
 * to the superclass. A dirty word drives the rebind cycle without touching any view.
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

public class EpisodeMiniBinding extends DetailsScreenBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    /**
     * Final, so it is assigned once in the private constructor from slot 0 and never replaced.
     */
    public final FrameLayout container3;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.epLayout, 1);
        viewIds.put(R.id.epcover, 2);
        viewIds.put(R.id.mPlay, 3);
        viewIds.put(R.id.PlayButtonIcon, 4);
        viewIds.put(R.id.movieName, 5);
        viewIds.put(R.id.movieGenre, 6);
        viewIds.put(R.id.epoverview, 7);
    }

    
    public EpisodeMiniBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private EpisodeMiniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The PlayButtonIcon ImageView in slot 4 goes first, then the RelativeLayout in slot 1,
        // because the order matches the superclass parameters, not the slots.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]);

        this.container3 = (FrameLayout) bindings[0];
        this.container3.setTag(null);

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
        // Clearing the word is all a rebind does. After it, hasPendingBindings returns false until
        // the next invalidateAll.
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
