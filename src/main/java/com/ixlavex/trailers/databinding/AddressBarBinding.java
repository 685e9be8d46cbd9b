package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserModel;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

/**
 * Base binding of browser_address_bar, the download browser's address field: the text input in
 * its layout, bound to the browser's view model.
 */
public abstract class AddressBarBinding extends ViewDataBinding {

    public final FixHintTextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public BrowserModel viewModel;

    public AddressBarBinding(Object bindingComponent, View root, int localFieldCount,
            FixHintTextInputEditText inputEditText, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(BrowserModel viewModel);
}
