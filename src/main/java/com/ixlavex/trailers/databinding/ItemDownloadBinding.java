/*
 * Finds a download row's title and button under the inflated root and exposes them; no data is
 * bound. inflate asks DataBindingUtil for the binding of item_download. The private constructor
 * takes the 3-slot array from mapBindings and copies slots 1 and 2 into the fields. It then tags
 * the root and requests one pass, which only zeroes the dirty flag.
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

/**
 * Binding of item_download, one download link of a title: its name and download button.
 */
public class ItemDownloadBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.download_button, 2);
    }

    public final TextView titleText;
    public final ImageButton downloadButton;
    /**
     * All bits are set until the constructor runs invalidateAll, which sets it to 1.
     * executeBindings later sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.downloadButton = (ImageButton) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stored so that DataBindingUtil.getBinding on the row view returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false leaves the row detached, as a RecyclerView needs for item
        // views it attaches itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_download, parent, attachToParent);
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
        // There are no observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
