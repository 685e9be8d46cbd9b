package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Base binding of item_network, one network (channel brand) in the networks grid: its logo in a
 * card inside a clickable ripple layout.
 */
public abstract class ItemNetworkBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView networkImage;
    public final MaterialRippleLayout itemLayout;

    public ItemNetworkBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardviewPayment, ImageView image, MaterialRippleLayout lytParent) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardviewPayment;
        this.networkImage = image;
        this.itemLayout = lytParent;
    }
}
