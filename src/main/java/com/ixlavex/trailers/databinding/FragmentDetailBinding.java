/*
 * Holds direct references to the views of a detail screen, so callers reach them as fields instead
 * of searching the hierarchy. A subclass passes every view to the single constructor, which hands
 * the root and observable-slot count to ViewDataBinding and stores a subset of the views in public
 * final fields. Nothing here binds data or changes a view; the class only carries references.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ixlavex.trailers.ui.player.views.IxvaRiaPlayerView;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Abstract, so an instance comes only from a subclass that supplies the views.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so a reference stays fixed for the
     * life of the binding.
     */
    public final FrameLayout frameLayout1;
    public final ImageView imageView1;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView9;
    public final ImageView imageView10;
    /**
     * Field numbers follow the constructor's parameter names, so textView1 here is whatever view
     * arrives as the textView1 argument.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final RelativeLayout relativeLayout1;
    public final FrameLayout frameLayout2;
    public final FrameLayout frameLayout3;
    public final FrameLayout frameLayout4;
    public final FrameLayout frameLayout5;
    public final FrameLayout frameLayout6;
    public final FrameLayout frameLayout7;
    public final FrameLayout frameLayout8;
    public final FrameLayout frameLayout9;
    public final RelativeLayout relativeLayout2;
    /**
     * GridItemImageView is the app's own image view type; the two fields come from different
     * argument positions and are kept apart.
     */
    public final GridItemImageView gridItemImageView1;
    public final LinearLayout linearLayout1;
    public final ImageView imageView12;
    public final TextView textView4;
    public final LinearLayout linearLayout2;
    public final RelativeLayout relativeLayout3;
    /**
     * The four spinners keep the SmartMaterialSpinner type, so spinner methods need no cast.
     */
    public final SmartMaterialSpinner spinner1;
    public final ImageView imageView16;
    public final FrameLayout frameLayout10;
    public final SmartMaterialSpinner spinner2;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    /**
     * This class sets no adapter or layout manager; each list is stored as the caller passed it.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RecyclerView recyclerView5;
    public final RecyclerView recyclerView6;
    public final RelativeLayout relativeLayout4;
    public final SmartMaterialSpinner spinner3;
    public final SmartMaterialSpinner spinner4;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    /**
     * Typed as IxvaRiaPlayerView, so player calls can be made on the field directly.
     */
    public final IxvaRiaPlayerView playerView;
    public final FrameLayout frameLayout11;
    public final FrameLayout frameLayout12;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final FrameLayout frameLayout13;
    public final TextView textView15;
    public final TextView textView17;
    /**
     * Two WebView references stored as passed; no settings or content are applied here.
     */
    public final WebView webView1;
    public final WebView webView2;
    public final GridItemImageView gridItemImageView2;
    public final CardView cardView;

    /**
     * Parameters are positional and many share a type, so swapping two of the same type, such as
     * two TextView arguments, still compiles but wires the wrong view; a subclass must pass them
     * in exactly this order.
     */
    public FragmentDetailBinding(Object dataBindingComponent, View root, int localFieldCount, Button button1,
            FrameLayout frameLayout1, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9, ImageView imageView10, CoordinatorLayout coordinatorLayout,
            TextView textView1, TextView textView2, TextView textView3, RelativeLayout relativeLayout1,
            FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5,
            FrameLayout frameLayout6, FrameLayout frameLayout7, FrameLayout frameLayout8, FrameLayout frameLayout9,
            RelativeLayout relativeLayout2, GridItemImageView gridItemImageView1, ImageView imageView11,
            LinearLayout linearLayout1, ImageView imageView12, TextView textView4, ImageView imageView13,
            ImageView imageView14, LinearLayout linearLayout2, ImageView imageView15, RelativeLayout relativeLayout3,
            SmartMaterialSpinner spinner1, TextView textView5, ImageView imageView16, FrameLayout frameLayout10,
            LinearLayout linearLayout3, LinearLayout linearLayout4, SmartMaterialSpinner spinner2,
            ProgressBar progressBar, NestedScrollView nestedScrollView1, AppCompatRatingBar ratingBar,
            RecyclerView recyclerView1, RecyclerView recyclerView2, Button button2, RecyclerView recyclerView3,
            RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6,
            NestedScrollView nestedScrollView2, RelativeLayout relativeLayout4, SmartMaterialSpinner spinner3,
            SmartMaterialSpinner spinner4, NestedScrollView nestedScrollView3, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10, Guideline guideline1,
            Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
            IxvaRiaPlayerView playerView, FrameLayout frameLayout11, Button button3, FrameLayout frameLayout12,
            TextView textView11, TextView textView12, TextView textView13, Button button4,
            FrameLayout frameLayout13, TextView textView14, TextView textView15, TextView textView16,
            TextView textView17, WebView webView1, WebView webView2, GridItemImageView gridItemImageView2,
            CardView cardView) {
        // The root and localFieldCount go to ViewDataBinding first, as Java requires before any
        // field is set; localFieldCount sizes the slots for observable registrations.
        super(dataBindingComponent, root, localFieldCount);
        // Each assignment copies a reference only; no view is created, tagged or changed here.
        this.frameLayout1 = frameLayout1;
        this.imageView1 = imageView1;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.relativeLayout1 = relativeLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.frameLayout7 = frameLayout7;
        this.frameLayout8 = frameLayout8;
        this.frameLayout9 = frameLayout9;
        this.relativeLayout2 = relativeLayout2;
        this.gridItemImageView1 = gridItemImageView1;
        this.linearLayout1 = linearLayout1;
        this.imageView12 = imageView12;
        this.textView4 = textView4;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.spinner1 = spinner1;
        this.imageView16 = imageView16;
        this.frameLayout10 = frameLayout10;
        this.spinner2 = spinner2;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.relativeLayout4 = relativeLayout4;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.playerView = playerView;
        this.frameLayout11 = frameLayout11;
        this.frameLayout12 = frameLayout12;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.frameLayout13 = frameLayout13;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.webView1 = webView1;
        this.webView2 = webView2;
        this.gridItemImageView2 = gridItemImageView2;
        this.cardView = cardView;
    }
}
