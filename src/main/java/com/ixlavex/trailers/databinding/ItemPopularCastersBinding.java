/*
 * Keeps the photo, name and role views of a popular cast member's card, resolved once by id.
 * mapBindings fills a 5-slot array from sViewsWithIds, and the private constructor casts slots 1
 * to 4 into fields, stores the binding on the root and requests a first rebind. The static inflate
 * builds the layout through DataBindingUtil, so the binding is created by the library rather than
 * by calling the constructor directly. Rebinding only clears the dirty flag, and callers write
 * names and images into the fields themselves.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

/**
 * Binding of item_popular_casters, one popular cast member: photo, name and role label.
 */
public class ItemPopularCastersBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.role_label, 4);
    }

    public final LinearLayout container;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView roleLabel;
    public long mDirtyFlags = -1L;

    public ItemPopularCastersBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root at slot 0 and container through roleLabel at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemPopularCastersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.profileImage = (ImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.roleLabel = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemPopularCastersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout parameters and the caller
        // adds the view later.
        return DataBindingUtil.inflate(inflater, R.layout.item_popular_casters, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, since invalidateAll leaves the
            // flag at 1.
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
            mDirtyFlags = 0;
        }
    }
}
