/*
 * Implements the browser binding by wiring two included layouts, the address bar and the progress
 * bar, under one root and forwarding the BrowserModel to both. All state lives in one long of
 * dirty bits, guarded by this object's lock. Bits 0x1 and 0x2 mark changes reported by the
 * progress bar and address bar, 0x4 marks a new browser value, and 0x8 marks a full invalidate.
 * Setters and callbacks only set bits and request a rebind. executeBindings later takes and clears
 * the bits, pushes the model when 0x4 or 0x8 is set, then runs each child's pending bindings.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserModel;

public class BrowserBindingImpl extends BrowserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The view in slot 0, the coordinator, includes the progress bar layout
        // as slot 3. The view in slot 1, the bottom app bar, includes the address bar layout as
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"browser_progress_bar"},
            new int[] {3},
            new int[] {com.ixlavex.trailers.R.layout.browser_progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"browser_address_bar"},
            new int[] {2},
            new int[] {R.layout.browser_address_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 4, the web view, is the only view found by id rather than by include or by root
        // position.
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public long mDirtyFlags = -1L;

    public BrowserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4 and creates the two included layouts as child bindings in
        // slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: field 0 is the progress bar binding and field 1 the
        // address bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixlavex.trailers.databinding.AddressBarBinding) bindings[2]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ixlavex.trailers.databinding.BrowserItemBinding) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Registers each child with this parent so the children's change callbacks and rebinds
        // flow through it.
        setContainedBinding(this.addressBar);
        this.bottomAppBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.progressBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is left set; executeBindings treats it the same as
                // a newly set browser.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their own views are refreshed on the next pass.
        addressBar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this object's own bits and outside its lock; pending work in any child
        // makes the whole tree pending.
        if (addressBar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the property id of the browser variable
        if (27 == variableId) {
            // An object that is not a BrowserModel throws ClassCastException here.
            setBrowser((BrowserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrowser(@Nullable BrowserModel Browser) {
        // The field is written before bit 0x4 is set under the lock, so an executeBindings pass
        // that sees the bit also reads this value.
        this.mBrowser = Browser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 27 that the browser changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner, so anything they observe follows this
        // screen's lifecycle.
        addressBar.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which a child was registered; fieldId 0 means the child
        // object as a whole changed.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.ixlavex.trailers.databinding.BrowserItemBinding) object, fieldId);
            case 1 :
                return onChangeAddressBar((com.ixlavex.trailers.databinding.AddressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.ixlavex.trailers.databinding.BrowserItemBinding ProgressBar, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true, which asks for a rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBar(com.ixlavex.trailers.databinding.AddressBarBinding AddressBar, int fieldId) {
        // Same rule as for the progress bar, but it marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrowserModel browser = mBrowser;
        // browser was set or a full rebind was requested
        if ((dirtyFlags & 0xcL) != 0) {
            addressBar.setViewModel(browser);
            progressBar.setBrowserItem(browser);
        }
        // Runs the children's pending bindings right away, after the model is pushed, so parent
        // and children bind in the same pass.
        executeBindingsOn(addressBar);
        executeBindingsOn(progressBar);
    }
}
