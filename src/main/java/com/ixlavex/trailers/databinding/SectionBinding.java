/*
 * Abstract binding for a section layout. The constructor hands the root and observed-field count
 * to ViewDataBinding, and keeps the root layout, the section container and the item RecyclerView
 * as final fields. The header TextView argument is accepted but not stored.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBinding
  extends ViewDataBinding
{
  public final ConstraintLayout rootLayout;
  public final LinearLayout sectionContainer;
  public final RecyclerView itemList;

  public SectionBinding(Object root_, View root, int localFieldCount, ConstraintLayout rootLayout_, LinearLayout sectionContainer_, TextView headerText, RecyclerView itemList_)
  {
    super(root_, root, localFieldCount);
    this.rootLayout = rootLayout_;
    this.sectionContainer = sectionContainer_;
    this.itemList = itemList_;
  }
}
