/*
 * Abstract holder for a search toolbar's views, each stored once by the constructor in a final
 * field. Several views are kept under two names: the RecyclerView, both side containers, the title
 * text and the loading container also appear under a results or suggestions name. Code using
 * either name therefore touches the same view.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageButton clearButton;
    public final FrameLayout searchContainer;
    public final EditText searchInput;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final LinearLayout loadingContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * The fields from here down are second names for views passed to the constructor; the
     * constructor shows which parameter each one takes.
     */
    public final RecyclerView resultsList;
    public final LinearLayout resultsContainer;
    public final LinearLayout suggestionsLayout;
    public final TextView suggestionsTitle;
    public final TextView resultsHeader;
    public final TextView resultsTitle;
    public final LinearLayout noResultsLayout;

    /**
     * Arguments are positional, and several share a type (LinearLayout, RecyclerView, TextView),
     * so a wrong order still compiles and silently swaps views.
     */
    public SearchToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageButton clearButton, FrameLayout searchContainer, EditText searchInput, LinearLayout leftContainer, LinearLayout rightContainer, TextView recordingsText, LinearLayout loadingContainer, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView secondRecyclerView, NestedScrollView scrollView, LinearLayout leftLoading, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        // resultsList is recyclerView, resultsContainer is leftContainer and suggestionsLayout is
        // rightContainer, so changing one changes the other.
        this.resultsList = recyclerView;
        this.resultsContainer = leftContainer;
        this.suggestionsLayout = rightContainer;
        // recordingsText is kept only under this name.
        this.suggestionsTitle = recordingsText;
        // resultsHeader and resultsTitle both point at titleText.
        this.resultsHeader = titleText;
        this.resultsTitle = titleText;
        // noResultsLayout is the same view as loadingContainer.
        this.noResultsLayout = loadingContainer;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
