/*
 * Abstract holder for a section header's title text, image and LinearLayout container, each
 * assigned once at construction.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class SectionHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final GridItemImageView image;
    public final LinearLayout container;
    public final TextView title;

    /**
     * The parameters come in the order title, image, container, which differs from the field
     * order.
     */
    public SectionHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView title, GridItemImageView image, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.image = image;
        this.container = container;
    }
}
