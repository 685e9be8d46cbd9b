/*
 * Closes a suggestion dialog once a non-null Suggest arrives and tells the user it was sent: kind
 * 0 shows a plain toast, while any other kind first shows a custom toast built from a layout.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.suggestions.Suggest;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Objects;

public final class SuggestObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;
    public final Dialog dialog;

    public SuggestObserver(HomeFragment homeFragment, Dialog dialog,int kind) {
        this.kind=kind;
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (kind) {
            case 0: {
                HomeFragment homefragment = this.fragment;
                Dialog dialog = this.dialog;
                Suggest suggest = (Suggest) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                // A null value leaves the dialog open and shows nothing.
                if (suggest != null) {
                    dialog.dismiss();
                    UiUtils.showToast(homefragment.requireActivity(), homefragment.requireActivity().getString(R.string.suggest_success));
                }
                break;
            }

            default: {
                HomeFragment homefragment = this.fragment;
                Dialog dialog = this.dialog;
                Suggest suggest = (Suggest) obj;
                int  k = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (suggest != null) {
                    dialog.dismiss();
                    View alertview = homefragment.getLayoutInflater().inflate(R.layout.custom_toast, dialog.findViewById(R.id.custom_toast_layout));
                    ((TextView)alertview.findViewById(R.id.txtvw)).setText(homefragment.getString(R.string.suggest_success));
                    Toast toast = new Toast(homefragment.getContext());
                    // Bottom gravity with a y offset of 100 pixels keeps the custom toast above
                    // the bottom edge.
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(alertview);
                    toast.show();
                    // The same plain toast used by kind 0 also follows the custom one, with the
                    // same text.
                    UiUtils.showToast(homefragment.requireActivity(), homefragment.requireActivity().getString(R.string.suggest_success));
                }


                break;
            }
        }
    }
}
