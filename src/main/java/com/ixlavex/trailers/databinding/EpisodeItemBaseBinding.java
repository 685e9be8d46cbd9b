/*
 * Stores the views of an episode row as final fields, received by position from a subclass such as
 * EpisodeItem3Binding. It keeps no other state and does no binding work itself.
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

public abstract class EpisodeItemBaseBinding extends ViewDataBinding {
    public final FrameLayout cardView;

    public final ImageButton downloadButton;

    public final ConstraintLayout contentLayout;

    public final GridItemImageView episodeCover;

    public final TextView episodeTitle;

    public final TextView episodeOverview;

    public final ProgressBar resumeProgress;

    /** The same progress bar, under the name the resume observers read. */
    public final ProgressBar resumeProgressBar;

    public final TextView timeRemaining;

    /**
     * Fields take their views by parameter position; rootLayout fills contentLayout, rootLayout1
     * fills episodeCover, downloadEpisode fills downloadButton and timeRemaning fills
     * timeRemaining.
     */
    public EpisodeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout cardView, ImageButton downloadEpisode, ConstraintLayout rootLayout,
            GridItemImageView rootLayout1, TextView epoverview, TextView eptitle,
            ProgressBar resumeProgressBar, TextView timeRemaning) {
        // The base must be built before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.downloadButton = downloadEpisode;
        this.contentLayout = rootLayout;
        this.episodeCover = rootLayout1;
        this.episodeTitle = eptitle;
        this.episodeOverview = epoverview;
        this.resumeProgress = resumeProgressBar;
        // Since both fields are final and receive the same argument, they can never point at
        // different bars.
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaining = timeRemaning;
    }

    public static final int DEFAULT_INDEX = 0;
}
