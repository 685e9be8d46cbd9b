/*
 * Holds the header, arrow, divider, label and ExpandableLayout of an expanding section, plus a
 * title that concrete subclasses apply through setTitle.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpansionItemBinding extends ViewDataBinding {

    public final TextView label;
    public final View arrow;
    public final View divider;
    public final ExpandableLayout expandable;
    public final ExpansionHeader header;
    /**
     * The constructor does not assign it, so it stays null until code sets it.
     */
    public String title;

    public ExpansionItemBinding(Object bindingComponent, View view, int localFieldCount, TextInputEditText directoryPath, TextView label, View arrow, View divider, ExpandableLayout expandable, ExpansionHeader header, TextInputLayout pathTextInput) {
        super(bindingComponent, view, localFieldCount);
        this.label = label;
        this.arrow = arrow;
        this.divider = divider;
        this.expandable = expandable;
        this.header = header;
    }

    /**
     * Each concrete subclass decides how the given string reaches the views; this base class gives
     * it no behavior.
     */
    public abstract void setTitle(String str);

}
