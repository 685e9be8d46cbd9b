package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.AddDownloadBinding;
import com.ixlavex.trailers.databinding.AddDownloadBinding2;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The add-download form: shows the link, name, folder and options the caller passed (see
 * AddInitParams) for the user to check, and on OK hands the download to the engine.
 */
public class AddDownloadDialog extends DialogFragment {
    private static final String TAG_INIT_PARAMS = "init_params";

    public AddDownloadViewModel viewModel;
    public AddDownloadBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static AddDownloadDialog newInstance(AddInitParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable(TAG_INIT_PARAMS, params);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(AddDownloadViewModel.class);
        if (viewModel.params == null) {
            viewModel.init(requireArguments().getParcelable(TAG_INIT_PARAMS));
        }
        binding = new AddDownloadBinding2(null, LayoutInflater.from(requireContext()).inflate(R.layout.add_download, null));
        binding.setViewModel(viewModel);
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> viewModel.start())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
