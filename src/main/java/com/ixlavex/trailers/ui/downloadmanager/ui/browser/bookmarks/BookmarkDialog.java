/*
 * Builds an edit dialog for one bookmark. newInstance stores the bookmark in the fragment
 * arguments, and onCreateDialog reads it back, puts its name and address into two text fields, and
 * on OK runs an ActionRunnable with a new bookmark built from the edited texts. Cancel closes the
 * dialog without any change.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixlavex.trailers.ui.downloadmanager.core.ActionRunnable;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * Lets the user edit a bookmark's name and address. Applying hands the changed bookmark to the
 * listener (the parent fragment, else the activity), which must be a ResultListener.
 */
public class BookmarkDialog extends DialogFragment {
    private static final String TAG_BOOKMARK = "bookmark";

    public AlertDialog alertDialog;
    public Object listener;

    public static BookmarkDialog newInstance(BrowserBookmark bookmark) {
        BookmarkDialog dialog = new BookmarkDialog();
        Bundle args = new Bundle();
        // Kept in the arguments instead of a field, so the bookmark is still there when the
        // fragment is recreated.
        args.putSerializable(TAG_BOOKMARK, bookmark);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Resolved each time the dialog is created, so after recreation it points at the current
        // parent.
        listener = getParentFragment() != null ? getParentFragment() : getActivity();
        // requireArguments throws if the dialog was created without newInstance.
        BrowserBookmark bookmark = (BrowserBookmark) requireArguments().getSerializable(TAG_BOOKMARK);
        EditText name = new EditText(requireContext());
        name.setText(bookmark.name);
        EditText url = new EditText(requireContext());
        url.setText(bookmark.url);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(url);
        // The new bookmark keeps the original dateAdded and takes only the name and address from
        // the fields; a blank field gives an empty string, not null.
        alertDialog = new AlertDialog.Builder(requireContext())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> new ActionRunnable(this,
                        new BrowserBookmark(url.getText().toString(), name.getText().toString(),
                                bookmark.dateAdded)).run())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        return alertDialog;
    }
}
