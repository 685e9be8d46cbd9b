/*
 * Keeps three views of a toolbar layout, an action button and two text views, as final fields set
 * by position from a subclass.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final Button actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * actionButton comes from signInButton, titleText from toolbarTitle and subtitleText from
     * subtitle.
     */
    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, Button signInButton, ImageView toolbarImage,
            TextView toolbarTitle, TextView subtitle, Toolbar toolbarlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = signInButton;
        this.titleText = toolbarTitle;
        this.subtitleText = subtitle;
    }
}
