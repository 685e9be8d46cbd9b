/*
 * Abstract base for the data binding of a layout made of a ConstraintLayout root, a toolbar
 * container, a progress bar, an image, a RecyclerView, a message TextView and six guidelines. A
 * generated subclass passes every view to the constructor, which gives ViewDataBinding the
 * component, root view and observed-field count, then keeps the root ConstraintLayout as a public
 * field.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ContentListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            LinearLayout toolbarContainer,
            ProgressBar progressBar,
            ImageView logoImageView,
            RecyclerView recyclerView,
            TextView messageTextView,
            Guideline topGuideline,
            Guideline bottomGuideline,
            Guideline startGuideline,
            Guideline endGuideline,
            Guideline leftGuideline,
            Guideline rightGuideline) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is assigned once, here, and is final, so callers may keep the reference for
        // the binding's life.
        this.rootLayout = rootLayout;
    }
}
