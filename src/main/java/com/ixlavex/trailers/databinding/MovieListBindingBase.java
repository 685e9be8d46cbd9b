/*
 * Abstract base binding for a movie list screen: the constructor forwards the component, root and
 * local field count to ViewDataBinding and keeps eleven of the passed views in public final
 * fields. Three more fields are second names for views already stored, so code can use either name
 * and reach the same object. It declares no abstract methods and only holds views.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MovieListBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout linearSuggested;
    public final TextView movietitle;
    public final SmartMaterialSpinner sortSpinner;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout moviesLayout;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final TextView noResultsText;
    public final SmartMaterialSpinner genreSpinner;

    /**
     * Assigned from linearSuggested, so noResultsLayout and linearSuggested are one LinearLayout.
     * Likewise, noResultsImage is the emptyText TextView, and genreSpinner is the same spinner as
     * sortSpinner.
     */
    public final LinearLayout noResultsLayout;
    public final TextView noResultsImage;

    public MovieListBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar
        , ConstraintLayout rootLayout
        , LinearLayout moviesLayout
        , ImageView backbutton
        , CoordinatorLayout cordinator
        , LinearLayout linearSuggested
        , TextView movietitle
        , SmartMaterialSpinner sortSpinner
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , TextView emptyText
        , SwipeRefreshLayout refreshLayout
        , TextView noResultsText
        , Toolbar toolbar
    ) {
        // The field assignments that follow only copy references, so their order has no effect.
        super(bindingComponent, root, localFieldCount);
        this.noResultsLayout = linearSuggested;
        this.noResultsImage = emptyText;
        this.genreSpinner = sortSpinner;
        this.rootLayout = rootLayout;
        this.linearSuggested = linearSuggested;
        this.movietitle = movietitle;
        this.sortSpinner = sortSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.moviesLayout = moviesLayout;
        this.emptyText = emptyText;
        this.noResultsText = noResultsText;
    }

}
