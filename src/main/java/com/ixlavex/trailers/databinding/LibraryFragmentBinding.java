/*
 * Binds the library screen layout to a parent binding. A static table assigns fourteen view ids to
 * slots 1 to 14, and ViewDataBinding.mapBindings fills a 15-slot array from the root view. The
 * private constructor then passes those views to the parent constructor. The layout binds no
 * variables and observes no fields, so invalidateAll, requestRebind and executeBindings only set
 * and clear one dirty bit.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class LibraryFragmentBinding extends LayoutGenresBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, which
   * mapBindings places by its layout tag rather than by id.
   */
  public static final SparseIntArray sViewIds;

  /**
   * Starts with every bit set, and the constructor's call to invalidateAll overwrites it with 0x1;
   * any nonzero value means a rebind is pending.
   */
  public long dirtyFlags = -1;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.nomesTitulos, 1);
    sViewIds.put(R.id.backbutton, 2);
    sViewIds.put(R.id.bibliotecadefilmes, 3);
    sViewIds.put(R.id.bibliotecadeseries, 4);
    sViewIds.put(R.id.bibliotecadeanimes, 5);
    sViewIds.put(R.id.filter_btn, 6);
    sViewIds.put(R.id.selected_genre, 7);
    sViewIds.put(R.id.filter_btn_allgenres, 8);
    sViewIds.put(R.id.selected_genre_left, 9);
    sViewIds.put(R.id.planets_spinner, 10);
    sViewIds.put(R.id.planets_spinner_sort, 11);
    sViewIds.put(R.id.recyclerView, 12);
    sViewIds.put(R.id.noMoviesFound, 13);
    sViewIds.put(R.id.noResults, 14);
  }

  public LibraryFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
    // The array size 15 must be larger than the highest slot in sViewIds, which is 14, because
    // slot 0 holds the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
  }

  private LibraryFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[1]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[10]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tag on the parent's container view once mapping is done; storing this binding
    // under R.id.dataBinding lets DataBindingUtil.getBinding find it from the root.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings
      // returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
