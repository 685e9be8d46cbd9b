package com.ixlavex.trailers.ui.downloadmanager.ui.browser;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.my.target.SharedHostClickListener;
import com.ixlavex.trailers.R;

/**
 * The options for a link long-pressed in the browser: copy it, download it or share it. The
 * choice goes back to the target (the parent fragment, else the activity), a ResultListener.
 */
public class BrowserFragment extends DialogFragment {
    public Object target;

    public static BrowserFragment newInstance(String url) {
        BrowserFragment fragment = new BrowserFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        target = getParentFragment() != null ? getParentFragment() : getActivity();
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.download_options, null);
        ((TextView) view.findViewById(R.id.title)).setText(requireArguments().getString("url"));
        view.findViewById(R.id.copy_link).setOnClickListener(new SharedHostClickListener(this));
        view.findViewById(R.id.download_from_link).setOnClickListener(new SharedHostClickListener(this));
        view.findViewById(R.id.share).setOnClickListener(new SharedHostClickListener(this));
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }
}
