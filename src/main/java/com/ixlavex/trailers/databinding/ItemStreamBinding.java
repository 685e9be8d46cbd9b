/*
 * Gives a saved-stream row's image, title, description and two image buttons as fields, resolved
 * from the layout once. The public constructor lets mapBindings place each view at the slot
 * sViewsWithIds assigns, and the private one casts slots 1 to 5 into fields. The inflate factory
 * goes through DataBindingUtil with R.layout.item_stream. With no variables or observed fields, a
 * rebind only zeroes mDirtyFlags. Button clicks and text are therefore wired up by the code that
 * holds the binding.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Binding of item_stream, a saved stream in the user's list: image, title, description and
 * the buttons that remove it.
 */
public class ItemStreamBinding extends ViewDataBinding {

    /**
     * Slot numbers must agree with the casts below: delete_from_history at 4 and remove_button at
     * 5 are both ImageButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.delete_from_history, 4);
        sViewsWithIds.put(R.id.remove_button, 5);
    }

    public final GridItemImageView itemImage;
    public final TextView title;
    public final TextView description;
    public final ImageButton deleteFromHistory;
    public final ImageButton removeButton;
    public long mDirtyFlags = -1L;

    public ItemStreamBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are the root at 0 plus the five ids mapped to 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemStreamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemImage = (GridItemImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.description = (TextView) bindings[3];
        // deleteFromHistory and removeButton are separate views, each from its own id.
        this.deleteFromHistory = (ImageButton) bindings[4];
        this.removeButton = (ImageButton) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_stream, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs from the constructor too, so a new binding starts with one pending pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here, so the values code puts into the fields are not overwritten
            // by a rebind.
            mDirtyFlags = 0;
        }
    }
}
