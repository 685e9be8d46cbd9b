/*
 * Holds the views of an episode row, with each argument stored in the field of the same name and
 * no aliases. As an abstract ViewDataBinding, it gets its binding callbacks from a subclass.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class SerieAdapter extends ViewDataBinding {

    public static final int NONE = 0;

    public final FrameLayout cardFrame;
    public final ImageButton downloadButton;
    public final ConstraintLayout episodeLayout;
    public final GridItemImageView coverImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ProgressBar progressBar;
    public final TextView timeRemaining;

    /**
     * Each field is final, so the constructor must assign all eight exactly once, after the base
     * constructor records the root view.
     */
    public SerieAdapter(Object bindingComponent, View root, int localFieldCount, FrameLayout cardFrame, ImageButton downloadButton, ConstraintLayout episodeLayout, GridItemImageView coverImage, TextView episodeTitle, TextView episodeOverview, ProgressBar progressBar, TextView timeRemaining) {
        super(bindingComponent, root, localFieldCount);

        this.cardFrame = cardFrame;
        this.downloadButton = downloadButton;
        this.episodeLayout = episodeLayout;
        this.coverImage = coverImage;
        this.episodeTitle = episodeTitle;
        this.episodeOverview = episodeOverview;
        this.progressBar = progressBar;
        this.timeRemaining = timeRemaining;
    }
}
