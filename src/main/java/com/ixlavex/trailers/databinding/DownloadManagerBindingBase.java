/*
 * Abstract base binding for the download manager screen: its constructor forwards the component,
 * root and local field count to ViewDataBinding and keeps ten of the passed views as public final
 * fields for callers to reach directly. Two layout variables, a refreshing flag and a
 * FileManagerItem, each have a public field and an abstract setter. A concrete subclass therefore
 * decides how setting them updates the views.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.ixlavex.trailers.ui.downloadmanager.ui.filemanager.FileManagerItem;

public abstract class DownloadManagerBindingBase extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final FrameLayout container;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    public final MaterialButton actionButton;
    public final ThemedSwipeRefreshLayout swipeRefresh;
    public final TextView emptyText;
    public final Toolbar toolbar;
    /**
     * Nothing in this class writes this field or mFileManagerItem, so both start as null. The
     * field is a Boolean, so null is a possible value alongside true and false.
     */
    public Boolean mIsRefreshing;
    public FileManagerItem mFileManagerItem;
    public DownloadManagerBindingBase(Object bindingComponent, View root, int localFieldCount
        , FloatingActionButton fab
        , AppBarLayout appBar
        , FrameLayout container
        , CoordinatorLayout coordinator
        , RecyclerView recyclerView
        , TextInputEditText searchInput
        , TextInputLayout searchLayout
        , MaterialButton actionButton
        , ThemedSwipeRefreshLayout swipeRefresh
        , TextView emptyText
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.container = container;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.actionButton = actionButton;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    
    /**
     * Takes a Boolean, so callers may pass null as well as true or false, and how each value is
     * shown is up to the subclass.
     */
    public abstract void setIsRefreshing(Boolean isRefreshing);

    
    public abstract void setFileManagerItem(FileManagerItem fileManagerItem);

}
