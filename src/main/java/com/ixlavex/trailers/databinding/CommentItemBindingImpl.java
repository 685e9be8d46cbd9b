/*
 * Implements the comment row binding, which has no variables. A static table gives slots 1 to 7 to
 * child views, and the constructor resolves them against the root in slot 0 and registers itself
 * on that root. The dirty-flag methods keep the data-binding cycle running, but executeBindings
 * only clears the flags, so binding never changes a view.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

public class CommentItemBindingImpl extends CommentItemBinding {

    /**
     * Slot numbers index the array from mapBindings; slot 0, the root RelativeLayout, needs no id
     * entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view_category_status, 1);
        sViewsWithIds.put(R.id.image_view_comment_iten, 2);
        sViewsWithIds.put(R.id.text_view_name_item_comment, 3);
        sViewsWithIds.put(R.id.time_report, 4);
        sViewsWithIds.put(R.id.text_view_time_item_comment, 5);
        sViewsWithIds.put(R.id.more_comment_options, 6);
        sViewsWithIds.put(R.id.text_view_content_item_comment, 7);
    }

    /**
     * All bits are set until invalidateAll narrows the value to 0x1, the single full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public CommentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are not in slot order; for example the root in slot 0 goes
        // fourth as rootLayout, and slot 4 goes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag the root carried for view lookup, now that it has been resolved.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
