package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Binding type of list_item_cast, one cast member under a title's details: photo, name and the
 * clickable row, the same views SectionHeaderBinding holds as image, title and container.
 */
public abstract class ListItemCastBinding extends SectionHeaderBinding {

    public final GridItemImageView castImage;
    public final TextView castName;
    public final LinearLayout castLayout;

    public ListItemCastBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
            GridItemImageView image, LinearLayout container) {
        super(bindingComponent, root, localFieldCount, title, image, container);
        this.castImage = image;
        this.castName = title;
        this.castLayout = container;
    }
}
