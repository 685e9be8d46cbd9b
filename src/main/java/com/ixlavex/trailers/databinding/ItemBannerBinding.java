/*
 * Abstract holder for a banner item's RelativeLayout container, image and two text views, each set
 * once at construction and exposed as a final field.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final RelativeLayout container;
    public final ImageView image;
    public final TextView title;
    public final TextView description;

    /**
     * localFieldCount passes straight to ViewDataBinding, which sizes its observed-field slots
     * from it.
     */
    public ItemBannerBinding(Object component, View root, int localFieldCount, RelativeLayout container, ImageView image, TextView title, TextView description, LinearLayout ultimoLancamento, TextView podePerder) {
        super(component, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
