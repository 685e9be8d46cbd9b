/*
 * Holds references to four views of a loading overlay: an action button, two images and the root
 * ConstraintLayout.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingOverlayBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout rootLayout;

    /**
     * The constructor takes twelve views in the generated caller's order but stores only four. The
     * loading layout, progress bar and six guidelines are accepted only to match that argument
     * list.
     */
    public LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ConstraintLayout rootLayout, LinearLayout loadingLayout, ProgressBar progressBar, ImageView leftImage, ImageView rightImage, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineCenter, Guideline guidelineEdge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
