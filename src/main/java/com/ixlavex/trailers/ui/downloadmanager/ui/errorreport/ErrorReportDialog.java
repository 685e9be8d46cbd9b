/*
 * Builds an alert with a title, a message and a comment field wrapped in a TextInputLayout, and
 * turns each button press into a DialogEvent carrying this fragment's tag and the button,
 * delivered to the hosting ErrorReportActivity.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.errorreport;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEvent;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEventType;

/** Asks whether to send the crash report, with a comment field; the answer goes to the screen. */
public class ErrorReportDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TextInputLayout layout = new TextInputLayout(requireContext());
        TextInputEditText comment = new TextInputEditText(layout.getContext());
        // With a fixed id the typed comment can be found by id and its text saved and restored
        // with the dialog's views.
        comment.setId(R.id.comment);
        layout.addView(comment);
        return new AlertDialog.Builder(requireContext())
                .setTitle("The app stopped")
                .setMessage("Send a crash report to help fix it? You can add a comment.")
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> send(DialogEventType.POSITIVE_BUTTON_CLICKED))
                .setNegativeButton(android.R.string.cancel, (d, which) -> send(DialogEventType.NEGATIVE_BUTTON_CLICKED))
                .create();
    }

    /**
     * The cast lets only an ErrorReportActivity host this dialog; any other host throws
     * ClassCastException on a button press. getTag() is the tag given at show time, such as
     * error_dialog.
     */
    private void send(DialogEventType type) {
        ((ErrorReportActivity) requireActivity()).onDialogEvent(new DialogEvent(getTag(), type));
    }
}
