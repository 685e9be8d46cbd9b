/*
 * newInstance stores the file name in the fragment arguments, which outlive recreation of the
 * fragment, and the alert is titled with it and carries a checkbox for also deleting the file.
 * Each button press becomes a DialogEvent with this fragment's tag and the button, sent to the
 * parent fragment, so the dialog has to be shown through a DownloadListFragment's child fragment
 * manager.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEvent;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEventType;

/**
 * Asks whether to delete a download, with a box for deleting its file too; the answer goes to the
 * list that shows it.
 */
public class DeleteDownloadDialog extends DialogFragment {
    private static final String TAG_FILE_NAME = "file_name";

    public static DeleteDownloadDialog newInstance(String fileName) {
        DeleteDownloadDialog dialog = new DeleteDownloadDialog();
        Bundle args = new Bundle();
        args.putString(TAG_FILE_NAME, fileName);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CheckBox withFile = new CheckBox(requireContext());
        // With a fixed id the checked state can be found by id and is saved and restored with the
        // dialog's views.
        withFile.setId(R.id.delete_with_file);
        withFile.setText("Also delete the file");
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(TAG_FILE_NAME))
                .setMessage("Delete this download?")
                .setView(withFile)
                .setPositiveButton(android.R.string.ok, (d, which) -> send(DialogEventType.POSITIVE_BUTTON_CLICKED))
                .setNegativeButton(android.R.string.cancel, (d, which) -> send(DialogEventType.NEGATIVE_BUTTON_CLICKED))
                .create();
    }

    /**
     * requireParentFragment throws IllegalStateException when there is no parent fragment, and the
     * cast fails when the parent is not a DownloadListFragment. The event carries only tag and
     * button, not the checkbox state.
     */
    private void send(DialogEventType type) {
        ((DownloadListFragment) requireParentFragment()).onDialogEvent(new DialogEvent(getTag(), type));
    }
}
