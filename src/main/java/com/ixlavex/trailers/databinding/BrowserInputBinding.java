/*
 * Keeps an address-bar input in step with a BrowserModel in both directions. Model changes set
 * bits in mDirtyFlags, and executeBindings reads and clears those bits under the lock, then pushes
 * only the affected values to the views. The textWatcher listener writes user edits back into the
 * model's inputText. Bit 1 tracks clearButtonVisible, bit 2 inputText, bit 4 a replaced model and
 * bit 8 a full invalidation. The constructor tags every root view with this binding and calls
 * invalidateAll, so the first pass binds everything and installs the watcher.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserModel;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

public class BrowserInputBinding extends AddressBarBinding {
    /**
     * Filled from bindings[0] in the constructor; only its visibility is bound.
     */
    public final ImageView clearIcon;
    /**
     * Pending-work bit set, written only inside synchronized(this), so a change reported while a
     * pass runs is kept for the next pass.
     */
    public long mDirtyFlags;
    public androidx.databinding.InverseBindingListener textWatcher;

    @Override
    public void executeBindings() {
        long j;
        int clearBtnVisibility;
        String mViewModelGetBrowserTextVModel;
        // Snapshot and clear in one locked step; a flag set after this point triggers another pass
        // instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrowserModel mViewModel = this.viewModel;
        // 15 is 1|2|4|8, so the model is not read at all when no bit is set.
        if ((j & 15) != 0) {
            ObservableBoolean isClearBtnVisible;
            // 13 is 1|4|8: visibility is recomputed when the flag changed, the model was replaced
            // or everything was invalidated, but not for a text-only change (bit 2).
            if ((j & 13) != 0) {
                // updateRegistration(0, ...) listens on the current model's flag in slot 0 in
                // place of the previous one; a null model registers null and leaves the value
                // false.
                isClearBtnVisible = mViewModel != null ? mViewModel.clearButtonVisible : null;
                updateRegistration(0, isClearBtnVisible);
                boolean isClearBtnVisibleBoolean = false;
                if (isClearBtnVisible != null) {
                    isClearBtnVisibleBoolean = isClearBtnVisible.get();
                }
                if ((j & 13) != 0) {
                    j |= isClearBtnVisibleBoolean ? 32 : 16;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so true shows the icon and false removes
                // it from layout.
                clearBtnVisibility = isClearBtnVisibleBoolean ? 0 : 8;
            } else {
                clearBtnVisibility = 0;
            }
            // 14 is 2|4|8; a lone clearButtonVisible change gives j = 1, which skips this block
            // and the setText below.
            if ((j & 14) != 0) {
                androidx.databinding.ObservableField<String> viewModelGetBrowserText = mViewModel != null ? mViewModel.inputText : null;
                // Slot 1 tracks inputText; a null model or null field leaves the text null.
                updateRegistration(1, viewModelGetBrowserText);
                mViewModelGetBrowserTextVModel = null;
                if (viewModelGetBrowserText != null) {
                    mViewModelGetBrowserTextVModel = viewModelGetBrowserText.get();
                }
            } else {
                mViewModelGetBrowserTextVModel = null;
            }
        } else {
            clearBtnVisibility = 0;
            mViewModelGetBrowserTextVModel = null;
        }
        if ((j & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, mViewModelGetBrowserTextVModel);
        }
        if ((j & 8) != 0) {
            // Only bit 8 reaches this call, so the watcher is attached on a full invalidation and
            // not on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.textWatcher);
        }
        if ((j & 13) != 0) {
            this.clearIcon.setVisibility(clearBtnVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 alone passes all three masks (13, 14 and 8), so the next
            // pass refreshes every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 the constructor writes before
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the visibility flag,
        // 1 for the text.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsClearBtnVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelGetBrowserText((androidx.databinding.ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsClearBtnVisible(ObservableBoolean ViewModelIsClearBtnVisible, int fieldId) {
        // Only field id 0 marks bit 1 dirty; any other id is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelGetBrowserText(androidx.databinding.ObservableField<String> ViewModelGetBrowserText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(BrowserModel viewModel) {
        // Bit 4 makes the next pass re-read both values and move both registrations to the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Listeners of property 27 hear of the new model before the rebind that applies it is
        // scheduled.
        notifyPropertyChanged(27);
        requestRebind();
    }

    public BrowserInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private BrowserInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // bindings[2] is the edit field and bindings[1] its layout; the 2 is the number of
        // observable slots that updateRegistration uses.
        super(bindingComponent, root[0], 2, (FixHintTextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        // Writes the edited text back into the view model
        this.textWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BrowserInputBinding.this.inputEditText);
                BrowserModel viewModel = BrowserInputBinding.this.viewModel;
                // An edit made while no model, or no inputText, is set is dropped instead of
                // stored.
                boolean modelNotNull = viewModel != null;
                if (modelNotNull) {
                    androidx.databinding.ObservableField<String> modelText = viewModel.inputText;
                    boolean modelTextNotNull = modelText != null;
                    if (modelTextNotNull) {
                        modelText.set(textString);
                    }
                }
            }
        };
        // -1 marks every bit pending until invalidateAll below narrows it to 8.
        this.mDirtyFlags = -1;
        this.inputEditText.setTag(null);
        this.inputLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[0];
        this.clearIcon.setTag(null);
        int rootLength = root.length;
        // The R.id.dataBinding tag lets this binding be found again from any of its root views.
        for (int i = 0; i < rootLength; i++) {
            root[i].setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // Collects the views of all root layouts into one bindings array
    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View[] root) {
        // Three slots: 0 the clear icon, 1 the input layout, 2 the edit field, matching the casts
        // in the constructor.
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the property id this binding reports when its model is replaced.
        if (27 == variableId) {
            setViewModel((BrowserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
