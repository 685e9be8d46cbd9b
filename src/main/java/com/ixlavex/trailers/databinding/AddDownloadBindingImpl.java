/*
 * Connects the add-download form's views to an AddDownloadViewModel in both directions.
 * setViewModel, invalidateAll and the changes reported through onFieldChange set bits in
 * mDirtyFlags and ask for a rebind; executeBindings then takes and clears those bits and copies
 * into the views only the values of viewModel.details, showButtons and seekMax whose bits are set.
 * The eight InverseBindingListener fields go the other way: each writes an edited text box or a
 * ticked checkbox back into details. Each method that reads or changes mDirtyFlags does so under
 * the binding's own lock.
 */
package com.ixlavex.trailers.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadDetails;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AddDownloadBindingImpl extends AddDownloadBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the array filled by
     * mapBindings. Slots 0 to 15 hold the root and the views found by their binding tags, and this
     * table adds slots 16 to 35, which is why the constructor asks for 36 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Runs when titleInput's text changes and writes it to details.title. Property id 1 comes back
     * through onChangeDetails$FlagSetter as bit 0x8000, which is part of the 0x18009 mask that
     * refreshes titleInput. Nothing happens while there is no view model or no details.
     */
    public InverseBindingListener urlListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = TextViewBindingAdapter.getTextString(titleInput);
            AddDownloadViewModel viewModel = AddDownloadBindingImpl.this.mViewModel;
            if (viewModel != null) {
                AddDownloadDetails viewModelDetails = viewModel.details;
                if (viewModelDetails != null) {
                    viewModelDetails.title = val;
                    viewModelDetails.notifyPropertyChanged(1);
                }
            }
        }
    };
    /**
     * Copies descriptionInput's text into details.description; property id 3 maps to bit 0x2000,
     * which is part of the 0x12009 mask for descriptionInput.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = TextViewBindingAdapter.getTextString(descriptionInput);
            AddDownloadViewModel viewModel = AddDownloadBindingImpl.this.mViewModel;
            if (viewModel != null) {
                AddDownloadDetails viewModelDetails = viewModel.details;
                if (viewModelDetails != null) {
                    viewModelDetails.description = val;
                    viewModelDetails.notifyPropertyChanged(3);
                }
            }
        }
    };
    /**
     * Copies nameInput's text into details through setName rather than through a direct field
     * write and notify.
     */
    public InverseBindingListener savePathListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = TextViewBindingAdapter.getTextString(nameInput);
            AddDownloadViewModel viewModel = AddDownloadBindingImpl.this.mViewModel;
            if (viewModel != null) {
                AddDownloadDetails viewModelDetails = viewModel.details;
                if (viewModelDetails != null) {
                    viewModelDetails.setName(val);
                }
            }
        }
    };
    /**
     * Copies urlInput's text into details through setUrl.
     */
    public InverseBindingListener pathListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = TextViewBindingAdapter.getTextString(urlInput);
            AddDownloadViewModel viewModel = AddDownloadBindingImpl.this.mViewModel;
            if (viewModel != null) {
                AddDownloadDetails viewModelDetails = viewModel.details;
                if (viewModelDetails != null) {
                    viewModelDetails.setUrl(val);
                }
            }
        }
    };
    /**
     * Copies detailsInput's text into details through setReferer.
     */
    public InverseBindingListener refererListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = TextViewBindingAdapter.getTextString(detailsInput);
            AddDownloadViewModel viewModel = AddDownloadBindingImpl.this.mViewModel;
            if (viewModel != null) {
                AddDownloadDetails viewModelDetails = viewModel.details;
                if (viewModelDetails != null) {
                    viewModelDetails.setReferer(val);
                }
            }
        }
    };
    /**
     * Copies firstCheckBox's state into details.firstChecked; property id 18 maps to bit 0x400,
     * which is part of the 0x10409 mask for that checkbox.
     */
    public InverseBindingListener checksumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean val = firstCheckBox.isChecked();
            AddDownloadViewModel viewModel = AddDownloadBindingImpl.this.mViewModel;
            if (viewModel != null) {
                AddDownloadDetails viewModelDetails = viewModel.details;
                if (viewModelDetails != null) {
                    viewModelDetails.firstChecked = val;
                    viewModelDetails.notifyPropertyChanged(18);
                }
            }
        }
    };
    /**
     * Copies secondCheckBox's state into details.secondChecked; property id 19 maps to bit 0x200.
     */
    public InverseBindingListener userAgentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean val = secondCheckBox.isChecked();
            AddDownloadViewModel viewModel = AddDownloadBindingImpl.this.mViewModel;
            if (viewModel != null) {
                AddDownloadDetails viewModelDetails = viewModel.details;
                if (viewModelDetails != null) {
                    viewModelDetails.secondChecked = val;
                    viewModelDetails.notifyPropertyChanged(19);
                }
            }
        }
    };
    /**
     * Copies thirdCheckBox's state into details.thirdChecked; property id 25 maps to bit 0x800.
     */
    public InverseBindingListener advancedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean val = thirdCheckBox.isChecked();
            AddDownloadViewModel viewModel = AddDownloadBindingImpl.this.mViewModel;
            if (viewModel != null) {
                AddDownloadDetails viewModelDetails = viewModel.details;
                if (viewModelDetails != null) {
                    viewModelDetails.thirdChecked = val;
                    viewModelDetails.notifyPropertyChanged(25);
                }
            }
        }
    };
    /**
     * Bit 0x1 means the details object changed, 0x2 showButtons, 0x4 seekMax, 0x8 the view model,
     * 0x10 to 0x8000 one details property each, and 0x10000 a full rebind that also installs the
     * listeners. It starts as all ones, and then the constructor's invalidateAll replaces it with
     * 0x10000.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_link, 16);
        sViewsWithIds.put(R.id.fetch_progress, 17);
        sViewsWithIds.put(R.id.url_clipboard_button, 18);
        sViewsWithIds.put(R.id.layout_name, 19);
        sViewsWithIds.put(R.id.layout_save_path, 20);
        sViewsWithIds.put(R.id.folder_chooser_button, 21);
        sViewsWithIds.put(R.id.after_fetch_layout, 22);
        sViewsWithIds.put(R.id.partial_support_warning, 23);
        sViewsWithIds.put(R.id.partial_support_warning_img, 24);
        sViewsWithIds.put(R.id.referer_title, 25);
        sViewsWithIds.put(R.id.layout_referer, 26);
        sViewsWithIds.put(R.id.expansion_header, 27);
        sViewsWithIds.put(R.id.advanced_layout, 28);
        sViewsWithIds.put(R.id.layout_description, 29);
        sViewsWithIds.put(R.id.pieces_number, 30);
        sViewsWithIds.put(R.id.user_agent_title, 31);
        sViewsWithIds.put(R.id.user_agent, 32);
        sViewsWithIds.put(R.id.add_user_agent, 33);
        sViewsWithIds.put(R.id.checksum_title, 34);
        sViewsWithIds.put(R.id.layout_checksum, 35);
    }

    /**
     * mapBindings walks the root's view tree and fills a 36-slot array with the tagged views and
     * the views listed in sViewsWithIds; the private constructor then casts each slot to its view
     * type.
     */
    public AddDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private AddDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding watches: slot 0 is details, slot 1 is
        // showButtons and slot 2 is seekMax, as registered in executeBindings.
        super(bindingComponent, root, 3, (ImageButton) bindings[33], (ExpandableLayout) bindings[28],
                (LinearLayout) bindings[22], (FixHintTextInputEditText) bindings[14], (ImageButton) bindings[15],
                (TextView) bindings[34], (TextInputEditText) bindings[11], (ExpansionHeader) bindings[27],
                (ContentLoadingProgressBar) bindings[17], (ImageButton) bindings[21], (TextView) bindings[4],
                (TextInputLayout) bindings[35], (TextInputLayout) bindings[29], (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[19], (TextInputLayout) bindings[26], (TextInputLayout) bindings[20],
                (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (RelativeLayout) bindings[23],
                (ImageView) bindings[24], (TextView) bindings[30], (AppCompatSeekBar) bindings[12],
                (TextInputEditText) bindings[13], (FixHintTextInputEditText) bindings[9], (ImageButton) bindings[10],
                (TextView) bindings[25], (CheckBox) bindings[7], (CheckBox) bindings[6],
                (TextInputEditText) bindings[3], (TextView) bindings[5], (CheckBox) bindings[8],
                (ImageButton) bindings[18], (Spinner) bindings[32], (TextView) bindings[31]);
        // Clears the tags that mapBindings used to locate each bound view, including the root
        // NestedScrollView in slot 0.
        titleInput.setTag(null);
        clearButton.setTag(null);
        descriptionInput.setTag(null);
        statusText.setTag(null);
        nameInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        urlInput.setTag(null);
        seekBar.setTag(null);
        sizeInput.setTag(null);
        detailsInput.setTag(null);
        sizeButton.setTag(null);
        firstCheckBox.setTag(null);
        secondCheckBox.setTag(null);
        extraInput.setTag(null);
        sizeLabel.setTag(null);
        thirdCheckBox.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the binding be looked up
        // from its view; invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The field is assigned before bit 0x8 is set, so the next executeBindings reads the new
     * model. Bit 0x8 is part of every mask that reads from the model, so all model-driven views
     * refresh.
     */
    @Override
    public void setViewModel(AddDownloadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 27 changed, then requestRebind
        // schedules executeBindings.
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 27, the view model, is a variable of this layout. Other ids return false so the
        // caller knows nothing was set, and a value of another type fails the cast with
        // ClassCastException.
        if (variableId == 27) {
            setViewModel((AddDownloadViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change flagged while the views
            // are being updated stays set for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once and used for the whole pass.
        AddDownloadViewModel viewModel = this.mViewModel;
        String titleValue;
        String urlValue;
        long freeSpace;
        int piecesProgress;
        int buttonsVisibility;
        boolean thirdChecked;
        String piecesText;
        String savePath;
        String nameValue;
        String descriptionValue;
        long downloadSize;
        boolean secondChecked;
        boolean firstChecked;
        String referer;
        int seekMax;
        // 0x1FFFF covers every bit this class sets in mDirtyFlags. When none of them is set, every
        // value keeps its default, and no view is written because each update below tests its own
        // mask.
        if ((0x1FFFFL & dirtyFlags) != 0L) {
            // 0x1FFF9 is every bit except showButtons (0x2) and seekMax (0x4), so details is read
            // and registered again whenever the model, the details object or any of its properties
            // changed.
            if ((dirtyFlags & 0x1FFF9L) != 0L) {
                AddDownloadDetails details;
                if (viewModel != null) {
                    details = viewModel.details;
                } else {
                    details = null;
                }
                // Registering details in slot 0 routes its property notifications to
                // onChangeDetails$FlagSetter.
                this.updateRegistration(0, details);
                // Each value is read only when its own bit, 0x8, 0x1 or 0x10000 is set; for
                // example, name uses 0x10019 = 0x10000 | 0x10 | 0x8 | 0x1. Otherwise the value
                // keeps its default, and its view is skipped below by the same mask.
                if ((dirtyFlags & 0x10019L) != 0L && details != null) {
                    nameValue = details.name;
                } else {
                    nameValue = null;
                }
                titleValue = (dirtyFlags & 0x18009L) != 0L && details != null ? details.title : null;
                savePath = (dirtyFlags & 0x10049L) != 0L && details != null ? details.savePath : null;
                if ((dirtyFlags & 0x10209L) != 0L && details != null) {
                    secondChecked = details.secondChecked;
                } else {
                    secondChecked = false;
                }
                thirdChecked = (dirtyFlags & 0x10809L) != 0L && details != null ? details.thirdChecked : false;
                urlValue = (dirtyFlags & 0x10029L) != 0L && details != null ? details.url : null;
                downloadSize = (dirtyFlags & 0x10109L) != 0L && details != null ? details.downloadSize : 0L;
                if ((dirtyFlags & 0x10089L) != 0L && details != null) {
                    freeSpace = details.freeSpace;
                } else {
                    freeSpace = 0L;
                }
                if ((dirtyFlags & 0x12009L) != 0L && details != null) {
                    descriptionValue = details.description;
                } else {
                    descriptionValue = null;
                }
                if ((dirtyFlags & 0x10409L) != 0L && details != null) {
                    firstChecked = details.firstChecked;
                } else {
                    firstChecked = false;
                }
                if ((dirtyFlags & 0x11009L) != 0L && details != null) {
                    referer = details.referer;
                } else {
                    referer = null;
                }
                // Without details, pieces falls back to 0, which gives the text "0" and a progress
                // of -1.
                if ((dirtyFlags & 0x14009L) != 0L) {
                    int pieces;
                    if (details != null) {
                        pieces = details.pieces;
                    } else {
                        pieces = 0;
                    }
                    piecesText = String.valueOf(pieces);
                    // The seek bar's progress is one less than the piece count: 4 pieces give the
                    // text "4" and a progress of 3.
                    piecesProgress = pieces - 1;
                } else {
                    piecesProgress = 0;
                    piecesText = null;
                }
            } else {
                firstChecked = false;
                piecesProgress = 0;
                downloadSize = 0L;
                thirdChecked = false;
                urlValue = null;
                savePath = null;
                secondChecked = false;
                freeSpace = 0L;
                titleValue = null;
                nameValue = null;
                descriptionValue = null;
                piecesText = null;
                referer = null;
            }
            // 0x1000A is full rebind, view model or showButtons; the same mask decides below
            // whether the two buttons' visibility is written.
            long showButtonsFlags = dirtyFlags & 0x1000AL;
            if (showButtonsFlags != 0L) {
                ObservableBoolean showButtons;
                if (viewModel != null) {
                    showButtons = viewModel.showButtons;
                } else {
                    showButtons = null;
                }
                // Slot 1 registration routes showButtons notifications to
                // onChangeDetailsSaveSpace$FlagSetter.
                this.updateRegistration(1, showButtons);
                boolean show;
                if (showButtons != null) {
                    show = showButtons.get();
                } else {
                    show = false;
                }
                if (showButtonsFlags != 0L) {
                    dirtyFlags |= show ? 262144L : 131072L;
                }
                // Hidden buttons get View.GONE (8) and shown buttons View.VISIBLE (0); with no
                // model or no showButtons, show is false, so the buttons are gone.
                if (!show) {
                    buttonsVisibility = 8;
                } else {
                    buttonsVisibility = 0;
                }
            } else {
                buttonsVisibility = 0;
            }
            if ((dirtyFlags & 0x1000CL) != 0L) {
                ObservableInt viewModelSeekMax;
                if (viewModel != null) {
                    viewModelSeekMax = viewModel.seekMax;
                } else {
                    viewModelSeekMax = null;
                }
                // Slot 2 registration routes seekMax notifications to
                // onChangeDetailsSeekMax$FlagSetter.
                this.updateRegistration(2, viewModelSeekMax);
                // The maximum is one less than seekMax, matching the pieces-minus-one progress: a
                // seekMax of 16 gives a maximum of 15, and a missing seekMax gives -1.
                seekMax = (viewModelSeekMax != null ? viewModelSeekMax.get() : 0) - 1;
            } else {
                seekMax = 0;
            }
        } else {
            seekMax = 0;
            buttonsVisibility = 0;
            firstChecked = false;
            piecesProgress = 0;
            nameValue = null;
            descriptionValue = null;
            piecesText = null;
            urlValue = null;
            referer = null;
            secondChecked = false;
            freeSpace = 0L;
            titleValue = null;
            thirdChecked = false;
            downloadSize = 0L;
            savePath = null;
        }
        // Each view below is written only when the same mask that decided whether its value was
        // read matches.
        if ((dirtyFlags & 0x18009L) != 0L) {
            TextViewBindingAdapter.setText(this.titleInput, titleValue);
        }
        // The text watchers, checkbox listeners and referer hint are set up only when bit 0x10000
        // is set, that is, after invalidateAll, and not on every property change.
        if ((dirtyFlags & 0x10000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.urlListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.savePathListener);
            TextViewBindingAdapter.setTextWatcher(this.urlInput, null, null, null, this.pathListener);
            EditText detailsInput = this.detailsInput;
            Resources resources = detailsInput.getResources();
            // The hint is the referer_description string formatted with the referer string as its
            // one argument.
            Object[] hintArgs = new Object[1];
            hintArgs[0] = this.detailsInput.getResources().getString(R.string.referer);
            detailsInput.setHint(resources.getString(R.string.referer_description, hintArgs));
            TextViewBindingAdapter.setTextWatcher(this.detailsInput, null, null, null, this.refererListener);
            // The checkbox listeners write back into details through the three checked fields.
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, this.checksumListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, this.userAgentListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, null, this.advancedListener);
        }
        if ((dirtyFlags & 0x1000AL) != 0L) {
            // Both buttons share one visibility value taken from showButtons.
            this.clearButton.setVisibility(buttonsVisibility);
            this.sizeButton.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 0x12009L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionInput, descriptionValue);
        }
        // A freeSpace of -1 shows the storage_free_space string; any other value is shown as a
        // readable size from Formatter.formatFileSize.
        if ((dirtyFlags & 0x10089L) != 0L) {
            TextView statusText = this.statusText;
            statusText.setText(freeSpace == -1 ? statusText.getResources().getString(R.string.storage_free_space)
                    : android.text.format.Formatter.formatFileSize(statusText.getContext(), freeSpace));
        }
        if ((dirtyFlags & 0x10019L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameValue);
        }
        if ((dirtyFlags & 0x10029L) != 0L) {
            TextViewBindingAdapter.setText(this.urlInput, urlValue);
        }
        if ((dirtyFlags & 0x14009L) != 0L) {
            SeekBar seekBar = this.seekBar;
            // Calls setProgress only when the count actually moved, so a pass that leaves the
            // piece count unchanged does not touch the bar.
            if (piecesProgress != seekBar.getProgress()) {
                seekBar.setProgress(piecesProgress);
            }
            TextViewBindingAdapter.setText(this.sizeInput, piecesText);
        }
        if ((dirtyFlags & 0x1000CL) != 0L) {
            this.seekBar.setMax(seekMax);
        }
        if ((dirtyFlags & 0x11009L) != 0L) {
            TextViewBindingAdapter.setText(this.detailsInput, referer);
        }
        if ((dirtyFlags & 0x10409L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstChecked);
        }
        if ((dirtyFlags & 0x10209L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondChecked);
        }
        if ((dirtyFlags & 0x10049L) != 0L) {
            TextViewBindingAdapter.setText(this.extraInput, savePath);
        }
        // A downloadSize of -1 shows the download_size string; any other value is formatted like
        // freeSpace above.
        if ((dirtyFlags & 0x10109L) != 0L) {
            TextView sizeText = this.sizeLabel;
            sizeText.setText(downloadSize == -1 ? sizeText.getResources().getString(R.string.download_size)
                    : android.text.format.Formatter.formatFileSize(sizeText.getContext(), downloadSize));
        }
        if ((dirtyFlags & 0x10809L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, thirdChecked);
        }
    }

    /**
     * True while any bit is still set, that is, while a change has been flagged and
     * executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags rather than adding to them, using 0x10000, a bit that is part of every
     * update mask. The next pass therefore rereads every value and installs the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        this.requestRebind();
    }

    /**
     * n is the slot of the observable that fired and n2 the property id that changed. Returning
     * true marks the binding dirty and leads to a rebind, while false means the change does not
     * affect this layout.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeDetailsSeekMax$FlagSetter((ObservableInt) o, n2);
            }
            case 1: {
                return this.onChangeDetailsSaveSpace$FlagSetter((ObservableBoolean) o, n2);
            }
            case 0: {
                return this.onChangeDetails$FlagSetter((AddDownloadDetails) o, n2);
            }
        }
    }

    /**
     * Turns a details property id into its flag bit: for example, id 26 becomes 0x10 (name) and id
     * 1 becomes 0x8000 (title). Id 0, which reports a change to the whole object, sets 0x1; every
     * details mask includes 0x1, so all details-driven views refresh. Unknown ids return false and
     * cause no rebind.
     */
    private boolean onChangeDetails$FlagSetter(final AddDownloadDetails addDownloadDetails, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        } else if (n == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        } else if (n == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
        } else if (n == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
        } else if (n == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
        } else if (n == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
        } else if (n == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
        } else if (n == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
        } else if (n == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
        } else if (n == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
        } else if (n == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
        } else if (n == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
        } else {
            if (n != 1) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
        }
        return true;
    }

    /**
     * A showButtons notification with id 0 sets 0x2, which only the 0x1000A visibility check
     * reads.
     */
    private boolean onChangeDetailsSaveSpace$FlagSetter(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * A seekMax notification with id 0 sets 0x4, which only the 0x1000C maximum check reads.
     */
    private boolean onChangeDetailsSeekMax$FlagSetter(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
