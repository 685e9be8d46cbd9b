package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Base binding of layout_genres, the library screen filtered by genre, network or category with a
 * sort order. The fragments that show it name the same views differently, so each view is held
 * under every name its callers use: the genre side (button, spinner, label), the sort side
 * (button, spinner, label), the list, the no-results block and the header row.
 */
public abstract class LayoutGenresBinding extends ViewDataBinding {

    /** The root frame. */
    public final FrameLayout container;
    public final FrameLayout rootLayout;
    public final FrameLayout containerLayout;
    public final FrameLayout genresContainer;

    /** The back arrow. */
    public final ImageView backButton;
    public final ImageView homeButton;

    /** The header row above the list, shown once the filters are loaded. */
    public final LinearLayout headerLayout;
    public final LinearLayout filtersLayout;
    public final LinearLayout progressBar;

    /** The genre (or network) button, its spinner and the label of the chosen entry. */
    public final LinearLayout genreButton;
    public final SmartMaterialSpinner genreSpinner;
    public final TextView genreName;
    public final TextView genreTitle;

    /** The sort (or category) button, its spinner and the label of the chosen entry. */
    public final LinearLayout sortButton;
    public final LinearLayout filterButton;
    public final LinearLayout categoryButton;
    public final SmartMaterialSpinner sortSpinner;
    public final SmartMaterialSpinner categorySpinner;
    public final TextView sortName;
    public final TextView categoryTitle;

    /** The result list. */
    public final RecyclerView recyclerView;
    public final RecyclerView itemList;

    /** The block shown when nothing matches, and its text. */
    public final LinearLayout noResultsLayout;
    public final LinearLayout extraSection;
    public final LinearLayout hiddenLayout;
    public final LinearLayout placeholderView;
    public final TextView noResultsText;

    public LayoutGenresBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backbutton, TextView bibliotecadeanimes, TextView bibliotecadefilmes,
            TextView bibliotecadeseries, FrameLayout container, LinearLayout filterBtn,
            LinearLayout filterBtnAllgenres, LinearLayout noMoviesFound, TextView noResults,
            LinearLayout nomesTitulos, SmartMaterialSpinner planetsSpinner,
            SmartMaterialSpinner planetsSpinnerSort, RecyclerView recyclerView, TextView selectedGenre,
            TextView selectedGenreLeft) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.rootLayout = container;
        this.containerLayout = container;
        this.genresContainer = container;
        this.backButton = backbutton;
        this.homeButton = backbutton;
        this.headerLayout = nomesTitulos;
        this.filtersLayout = nomesTitulos;
        this.progressBar = nomesTitulos;
        this.genreButton = filterBtnAllgenres;
        this.genreSpinner = planetsSpinner;
        this.genreName = selectedGenreLeft;
        this.genreTitle = selectedGenreLeft;
        this.sortButton = filterBtn;
        this.filterButton = filterBtn;
        this.categoryButton = filterBtn;
        this.sortSpinner = planetsSpinnerSort;
        this.categorySpinner = planetsSpinnerSort;
        this.sortName = selectedGenre;
        this.categoryTitle = selectedGenre;
        this.recyclerView = recyclerView;
        this.itemList = recyclerView;
        this.noResultsLayout = noMoviesFound;
        this.extraSection = noMoviesFound;
        this.hiddenLayout = noMoviesFound;
        this.placeholderView = noMoviesFound;
        this.noResultsText = noResults;
    }
}
