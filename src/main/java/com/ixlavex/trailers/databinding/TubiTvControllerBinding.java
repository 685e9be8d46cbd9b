/*
 * Base binding for a player controller layout; it keeps the preview image and the control icon as
 * fields, set through the constructor by subclasses.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TubiTvControllerBinding extends ViewDataBinding {

    public final ImageView controlIcon;
    /**
     * Both fields are assigned once in the constructor and are the only view fields this class
     * declares.
     */
    public final ImageView previewImage;

    public TubiTvControllerBinding(Object bindingComponent, View view, int localFieldCount, ImageView previewImage, ProgressBar progress, ImageView controlIcon, Guideline guideline6, Guideline guideline, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline2) {
        super(bindingComponent, view, localFieldCount);
        this.previewImage = previewImage;
        this.controlIcon = controlIcon;
    }

}
