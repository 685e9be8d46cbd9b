/*
 * Concrete binding for the comments dialog: it looks up the dialog's views by id into a nine-slot
 * array and passes them to the third CardItemBinding constructor. The layout declares no variables
 * or observables, so the binding logic reduces to a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlavex.trailers.R;

public class HomeAdapterOwner extends CardItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root layout, so the ids start at 1.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    
    
    public long dirtyFlags;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.relative_layout_comment_back, 1);
        VIEW_ID_INDEXES.put(R.id.comment_total, 2);
        VIEW_ID_INDEXES.put(R.id.bt_close, 3);
        VIEW_ID_INDEXES.put(R.id.image_view_comment_dialog_empty, 4);
        VIEW_ID_INDEXES.put(R.id.rv_comments, 5);
        VIEW_ID_INDEXES.put(R.id.no_comment_found, 6);
        VIEW_ID_INDEXES.put(R.id.comment_message, 7);
        VIEW_ID_INDEXES.put(R.id.add_comment_btn, 8);
    }

    public HomeAdapterOwner(DataBindingComponent bindingComponent, View root) {
        // The size 9 is the eight mapped ids plus the root slot, so adding an id means raising it
        // too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_INDEXES));
    }

    private HomeAdapterOwner(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the parent constructor expects, in its parameter order. For
        // example, slot 8, add_comment_btn, goes first as a FloatingActionButton.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[8], (ImageView) bindings[3], (EditText) bindings[7], (TextView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (RecyclerView) bindings[5]);
        this.dirtyFlags = -1;

        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root so DataBindingUtil can return it
        // for that view later.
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
