/*
 * Base binding for two different item layouts. Each constructor keeps two or three of the views it
 * receives in loosely typed fields.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.ixlavex.trailers.util.GridItemImageView;

public abstract class MovieItemBinding4 extends ViewDataBinding {
    /**
     * frame is not final because the second constructor leaves it null. posterView and infoLayout
     * are Object because their class changes with the constructor used.
     */
    public Object frame;
    public final Object posterView;
    public final Object infoLayout;

    public MovieItemBinding4(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, LinearLayout infoLayout, GridItemImageView posterView, TextView titleText, TextView titleOnlyText, TextView yearText, RatingBar ratingBar, ConstraintLayout constraintLayout, TextView overview, TextView cast_header) {
        super(bindingComponent, root, localFieldCount);

        this.frame = frame;
        this.posterView = posterView;
        this.infoLayout = constraintLayout;
    }

    public MovieItemBinding4(Object bindingComponent, View root, int localFieldCount, RelativeLayout layout, LinearLayout linearLayoutCompat2, ImageView facebook, NetworkImageView posterView, ImageView google, ImageButton share_button, ImageButton whatsapp, TextView overview, TextView title, RelativeLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);

        // Here infoLayout holds the NetworkImageView and posterView the last RelativeLayout, so a
        // caller must cast according to the constructor that built the object.
        this.infoLayout = posterView;
        this.posterView = linearLayout;
    }
}
