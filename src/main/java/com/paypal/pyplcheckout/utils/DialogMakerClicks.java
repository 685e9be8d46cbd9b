package com.paypal.pyplcheckout.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * The clicks of the PayPal feedback dialog (DialogMaker) that the served SDK keeps private: close,
 * pick one of three answers, and send.
 */
public final class DialogMakerClicks {

    private DialogMakerClicks() {
    }

    /** The close button. */
    public static void onCloseClick(DialogMaker dialog, View view) {
        dialog.dismiss();
    }

    /** Checks the answer at position (0 to 2) and clears the other two. */
    public static void onRadioSelected(DialogMaker dialog, RadioButton first, RadioButton second, RadioButton third, int position, View view) {
        first.setChecked(position == 0);
        second.setChecked(position == 1);
        third.setChecked(position == 2);
    }

    /** The send button: its label gives way to the progress bar, then the dialog closes. */
    public static void onSendClick(DialogMaker dialog, TextView label, ProgressBar progress, View view) {
        label.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
