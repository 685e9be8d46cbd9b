/*
 * Keeps two views of an image frame, an ImageView and the root FrameLayout, for subclasses that
 * pass them in by position.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBaseBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final FrameLayout frame;

    /**
     * imageView is filled from the PlayButtonIcon argument and frame from rootFrame.
     */
    public ImageFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView PlayButtonIcon, ImageView favoriteIcon,
            TextView imageCollesion, FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = PlayButtonIcon;
        this.frame = rootFrame;
    }
}
