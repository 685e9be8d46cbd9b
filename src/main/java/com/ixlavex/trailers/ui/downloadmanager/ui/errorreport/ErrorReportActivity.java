package com.ixlavex.trailers.ui.downloadmanager.ui.errorreport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.my.target.SharedCallbackDispatcher;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEvent;

import org.acra.dialog.CrashReportDialogHelper;

/**
 * The crash report screen: asks whether to send the pending crash report, with an optional
 * comment. Sending or declining finishes the screen.
 */
public class ErrorReportActivity extends AppCompatActivity {
    public CrashReportDialogHelper helper;
    /** The question, while it is shown. */
    public DialogFragment errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new CrashReportDialogHelper(this, getIntent());
        errorDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag("error_dialog");
        if (errorDialog == null) {
            errorDialog = new ErrorReportDialog();
            errorDialog.show(getSupportFragmentManager(), "error_dialog");
        }
    }

    /** A button of the question was pressed. */
    public void onDialogEvent(DialogEvent event) {
        new SharedCallbackDispatcher(this).accept(event);
    }
}
