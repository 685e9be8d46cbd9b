/*
 * Abstract base that forwards the component, root and local field count to ViewDataBinding and
 * stores the image, name and layout views each under two names. container is relativeLayout,
 * imageView is imageMovie, and nameView is movieName.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieNameItemBindingBase extends ViewDataBinding {

    /**
     * Zero, the value the item subclass passes as localFieldCount.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    public final ImageView imageMovie;
    public final TextView movieName;
    public final LinearLayout relativeLayout;
    public final LinearLayout container;
    public final ImageView imageView;
    public final TextView nameView;

    public MovieNameItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView imageMovie
        , TextView movieName
        , LinearLayout relativeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = relativeLayout;
        this.imageView = imageMovie;
        this.nameView = movieName;
        this.imageMovie = imageMovie;
        this.movieName = movieName;
        this.relativeLayout = relativeLayout;
    }

}
