/*
 * Stores the icon, two text views and the container of a header row as final fields, for
 * subclasses that supply them by position.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout container;

    /**
     * titleText comes from base_title, subtitleText from releaseNumber and container from
     * releaseLayout; parameter order decides which view each field gets.
     */
    public ItemHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView base_title, TextView channel, TextView releaseNumber,
            LinearLayout releaseLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = base_title;
        this.subtitleText = releaseNumber;
        this.container = releaseLayout;
    }

    public static final int DEFAULT_INDEX = 0;
}
