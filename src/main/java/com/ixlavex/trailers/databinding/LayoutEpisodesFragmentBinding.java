/*
 * Holds the views of the episodes screen: the season spinner and the episode list arrive as
 * constructor arguments and are also passed to the superclass, while the container is looked up on
 * the root by id.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ixlavex.trailers.R;

/**
 * Binding type of layout_episodes_fragment, an anime's episodes: the season spinner, the episode
 * list and the container around them.
 */
public abstract class LayoutEpisodesFragmentBinding extends PayPalCheckoutBinding {

    public final SmartMaterialSpinner seasonSpinner;
    public final RecyclerView recyclerView;
    public final View layoutContainer;

    public LayoutEpisodesFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            SmartMaterialSpinner spinner, RecyclerView recyclerView, int variant) {
        super(bindingComponent, root, localFieldCount, spinner, recyclerView, variant);
        this.seasonSpinner = spinner;
        this.recyclerView = recyclerView;
        // findViewById searches root and its children; if the layout has no layout_container view,
        // this field is null.
        this.layoutContainer = root.findViewById(R.id.layout_container);
    }
}
