/*
 * Observes the result of posting a suggestion. When a non-null result arrives, it dismisses the
 * dialog it was given and shows a long custom toast near the bottom of the screen. Both kind
 * branches run the same steps, so the kind has no effect on behaviour. A null result leaves the
 * dialog open and shows nothing.
 */
package com.ixlavex.trailers.ui.settings;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.suggestions.Suggest;

/**
 * Observer for a posted suggestion: once a result arrives the suggestion dialog is closed
 * and a success toast is shown.
 */
public final class SuggestResultObserver implements Observer<Suggest> {


    public final int kind; // both kinds show the same success toast
    public final SettingsActivity activity;
    /**
     * The caller owns this dialog; the observer only dismisses it.
     */
    public final Dialog dialog;

    public SuggestResultObserver(SettingsActivity act, Dialog dialogOut, int type) {
        kind = type;
        activity = act;
        dialog = dialogOut;
    }

    @Override
    public void onChanged(Suggest data) {

        switch (kind) {
            case 0:
                if (null != data) {
                    dialog.dismiss();
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    // When the activity has no view with the custom_toast_layout id, the root is
                    // null. inflate then returns the toast view itself, not attached to any
                    // parent.
                    View view = layoutInflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
                    TextView text = (TextView) view.findViewById(R.id.txtvw);
                    text.setText(activity.getString(R.string.suggest_success));
                    Toast toast = new Toast(activity.getApplicationContext());
                    // The y offset of 100 pixels raises the toast above the bottom edge.
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(view);
                    toast.show();
                }
                break;
            // Any kind other than 0 runs this copy of the same steps.
            default:
                if (null != data) {
                    dialog.dismiss();
                    LayoutInflater layoutInflater2 = activity.getLayoutInflater();
                    View view2 = layoutInflater2.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
                    TextView text2 = (TextView) view2.findViewById(R.id.txtvw);
                    text2.setText(activity.getString(R.string.suggest_success));
                    Toast toast2 = new Toast(activity.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 100);
                    toast2.setDuration(Toast.LENGTH_LONG);
                    toast2.setView(view2);
                    toast2.show();
                }
                break;
        }
    }
}
