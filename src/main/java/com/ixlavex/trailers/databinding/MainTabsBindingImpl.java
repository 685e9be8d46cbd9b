/*
 * Binds the browse screen, whose toolbar is an included layout with its own binding. mapBindings
 * fills six slots: the root at 0, the four ids in sViewsWithIds, and the include at 4. The private
 * constructor hands these slots to the superclass. The toolbar binding is then tied to this one,
 * so invalidateAll, hasPendingBindings and executeBindings each pass through to toolbarInclude
 * after handling the local flag.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlavex.trailers.R;

/**
 * Binding of browse_fragment, the browse tabs under the app toolbar.
 */
public class MainTabsBindingImpl extends MainTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        // The root, at index 0, holds the main_toolbar include, and that include's binding goes to
        // slot 4, which is why sViewsWithIds skips 4.
        sIncludes.setIncludes(0, new String[] {"main_toolbar"}, new int[] {4}, new int[] {R.layout.main_toolbar});
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public long mDirtyFlags = -1L;

    public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (ImageView) bindings[2],
                (TabLayout) bindings[3],
                (IncludedLayoutBinding) bindings[4],
                (ViewPager2) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Registers toolbarInclude as contained by this binding before the first invalidateAll
        // reaches it.
        setContainedBinding(this.toolbarInclude);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the include as well makes the toolbar's views rebind on the next pass.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when the local flag is clear.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Runs the toolbar binding's pass inside this one.
        executeBindingsOn(this.toolbarInclude);
    }
}
