/*
 * Holds typed, final references to the views of an add-download form so code can reach them
 * without findViewById, and declares setViewModel so a concrete binding can connect an
 * AddDownloadViewModel. Views arrive through one long positional constructor, which first builds
 * the ViewDataBinding base and then copies the arguments it keeps into fields. Nothing here reads
 * view state, attaches listeners or touches the view model; this class only stores references, and
 * the concrete subclass decides when and how bindings run.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AddDownloadBinding extends ViewDataBinding {
    public final ImageButton expandButton;

    public final ExpandableLayout expandableLayout;

    public final LinearLayout contentLayout;

    public final FixHintTextInputEditText titleInput;

    public final ImageButton clearButton;

    public final TextInputEditText descriptionInput;

    public final ExpansionHeader expansionHeader;

    public final ContentLoadingProgressBar progressBar;

    public final ImageButton addButton;

    public final TextView statusText;

    public final TextInputLayout nameLayout;

    public final TextInputLayout urlLayout;

    public final TextInputLayout sizeLayout;

    public final TextInputEditText nameInput;

    public final TextInputEditText urlInput;

    public final RelativeLayout infoLayout;

    public final AppCompatSeekBar seekBar;

    public final TextInputEditText sizeInput;

    public final FixHintTextInputEditText detailsInput;

    public final ImageButton sizeButton;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public final TextInputEditText extraInput;

    public final TextView sizeLabel;

    public final CheckBox thirdCheckBox;

    public final ImageButton browseButton;

    public final Spinner qualitySpinner;

    /**
     * Public, not final and not assigned anywhere in this class, so it stays null until some other
     * code stores a model in it.
     */
    public AddDownloadViewModel mViewModel;

    /**
     * Arguments are matched by position only, so the order of this list fixes which view ends up
     * in which field; inserting or moving a parameter means every call must move its argument the
     * same way, or views land in the wrong fields or fail to compile on type.
     */
    public AddDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton expandButton, ExpandableLayout expandableLayout,
            LinearLayout contentLayout, FixHintTextInputEditText titleInput,
            ImageButton clearButton, TextView set_file_name, TextInputEditText descriptionInput,
            ExpansionHeader expansionHeader, ContentLoadingProgressBar progressBar,
            ImageButton addButton, TextView statusText, TextInputLayout nameLayout,
            TextInputLayout nameHint, TextInputLayout urlLayout, TextInputLayout sizeLayout,
            TextInputLayout sizeHint, TextInputLayout detailsHint, TextInputEditText nameInput,
            TextInputEditText urlInput, RelativeLayout infoLayout, ImageView seekbarIcon, TextView sizeLabel,
            AppCompatSeekBar seekBar, TextInputEditText sizeInput,
            FixHintTextInputEditText detailsInput, ImageButton sizeDecrementButton, TextView mtext,
            CheckBox firstCheckBox, CheckBox secondCheckBox, TextInputEditText extraInput,
            TextView mmsize, CheckBox thirdCheckBox, ImageButton plus, Spinner qualitySpinner,
            TextView textView1) {
        // ViewDataBinding must be constructed before any field is set; it receives the root view
        // and the count of locally observed fields unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandButton = expandButton;
        this.expandableLayout = expandableLayout;
        this.contentLayout = contentLayout;
        this.titleInput = titleInput;
        this.clearButton = clearButton;
        this.descriptionInput = descriptionInput;
        this.expansionHeader = expansionHeader;
        this.progressBar = progressBar;
        this.addButton = addButton;
        this.statusText = statusText;
        this.nameLayout = nameLayout;
        this.urlLayout = urlLayout;
        this.sizeLayout = sizeLayout;
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        this.infoLayout = infoLayout;
        this.seekBar = seekBar;
        this.sizeInput = sizeInput;
        this.detailsInput = detailsInput;
        // sizeButton is filled from the sizeDecrementButton argument.
        this.sizeButton = sizeDecrementButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.extraInput = extraInput;
        // sizeLabel is filled from the argument named mmsize.
        this.sizeLabel = mmsize;
        this.thirdCheckBox = thirdCheckBox;
        // browseButton is filled from the argument named plus.
        this.browseButton = plus;
        this.qualitySpinner = qualitySpinner;
    }

    /**
     * Abstract, and nothing in this class calls it; a concrete binding supplies the body that
     * takes the model and updates its views.
     */
    public abstract void setViewModel(AddDownloadViewModel viewModel);
}
