/*
 * Keeps the name and url text views and a menu button of a list row, for subclasses that map a
 * layout into them.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameUrlBindingBase extends ViewDataBinding {

    public final ImageButton menu;
    public final TextView name;
    public final TextView url;

    public NameUrlBindingBase(Object bindingComponent, View view, int localFieldCount, ImageButton menu, TextView name, TextView url) {
        super(bindingComponent, view, localFieldCount);
        this.menu = menu;
        this.name = name;
        this.url = url;
    }

}
