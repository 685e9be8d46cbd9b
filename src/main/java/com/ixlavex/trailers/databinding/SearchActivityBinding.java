/*
 * Binds the search screen: fourteen view ids map to slots 1 to 14, and mapBindings fills a
 * fifteen-slot array. The constructor casts each slot and passes fifteen views to
 * SearchToolbarBinding in its parameter order, including the FrameLayout from slot 0. It then
 * clears the plain tag on the superclass field searchContainer, stores itself on the root and
 * invalidates. No variables or observed fields exist, so rebinding only toggles dirtyFlags.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;

public class SearchActivityBinding extends SearchToolbarBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.backbutton, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.et_search, 3);
        viewIds.put(R.id.bt_clear, 4);
        viewIds.put(R.id.progress_bar, 5);
        viewIds.put(R.id.scrollView, 6);
        viewIds.put(R.id.noResults, 7);
        viewIds.put(R.id.movietitle, 8);
        viewIds.put(R.id.linear_movies, 9);
        viewIds.put(R.id.titlesResult, 10);
        viewIds.put(R.id.search_layout, 11);
        viewIds.put(R.id.rv_search, 12);
        viewIds.put(R.id.linear_suggested, 13);
        viewIds.put(R.id.rv_suggested, 14);
    }

    
    public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot, 14 for rv_suggested, so adding an id at slot 15
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from slot order: et_search is in slot 3 but is the fourth
        // argument, and toolbar is in slot 2 but is the last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageButton) bindings[4]
            , (FrameLayout) bindings[0]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (NestedScrollView) bindings[6]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (Toolbar) bindings[2]);

        searchContainer.setTag(null);

        root.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
        // Called last, after every field is set, so the requested rebind sees a fully built
        // binding.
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
