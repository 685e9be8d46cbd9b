package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.AddDownloadBinding;
import com.ixlavex.trailers.databinding.AddDownloadBindingImpl;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.UserAgent;
import com.ixlavex.trailers.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

/**
 * The add-download form: shows the link, name, folder and options the caller passed (see
 * AddInitParams) for the user to check, lets the user pick the user agent and, through the file
 * manager, the folder, and on OK hands the download to the engine.
 */
public class AddDownloadDialog extends DialogFragment {
    private static final String TAG_INIT_PARAMS = "init_params";

    public AddDownloadViewModel viewModel;
    public AddDownloadBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Opens the file manager to pick the folder; the folder picked becomes the save path. */
    public final ActivityResultLauncher<Intent> folderChooser =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFolderChosen);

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
        binding = new AddDownloadBindingImpl(null, LayoutInflater.from(requireContext()).inflate(R.layout.add_download, null));
        binding.setViewModel(viewModel);
        UserAgentAdapter userAgentAdapter = new UserAgentAdapter(requireContext(), new UserAgentClickHandler(this));
        binding.qualitySpinner.setAdapter(userAgentAdapter);
        binding.qualitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.params.userAgent = userAgentAdapter.getItem(position).userAgent;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        viewModel.userAgents.observe(this, agents -> showUserAgents(userAgentAdapter, agents));
        // The button with the folder_chooser_button id, which the binding holds as addButton.
        binding.addButton.setOnClickListener(v -> {
            Uri dir = Uri.parse(viewModel.details.savePath);
            Intent intent = new Intent(requireContext(), FileManagerDialog.class).putExtra("mode", 1);
            if ("file".equals(dir.getScheme())) {
                intent.putExtra("start_dir", dir.getPath());
            }
            folderChooser.launch(intent);
        });
        // The url_clipboard_button, which the binding holds as browseButton.
        binding.browseButton.setOnClickListener(v -> pasteLink());
        // The add_user_agent button, which the binding holds as expandButton.
        binding.expandButton.setOnClickListener(v -> askUserAgent());
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> viewModel.start())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Lists the agents, keeping the one the download is to be sent with selected. */
    private void showUserAgents(UserAgentAdapter adapter, List<UserAgent> agents) {
        String current = viewModel.params.userAgent;
        adapter.clear();
        adapter.addAll(agents);
        for (int i = 0; i < agents.size(); i++) {
            if (agents.get(i).userAgent.equals(current)) {
                binding.qualitySpinner.setSelection(i);
            }
        }
    }

    /** Puts the clipboard's text into the link field; an empty clipboard leaves the field as it is. */
    private void pasteLink() {
        ClipData clip = ((ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(requireContext());
        if (text != null && text.length() > 0) {
            viewModel.details.setUrl(text.toString());
        }
    }

    /**
     * Asks for a user agent; OK adds it to the form's list in the background, as UserAgentAdapter's
     * delete button removes one, and picks it for the download.
     */
    private void askUserAgent() {
        EditText input = new EditText(requireContext());
        input.setId(android.R.id.edit);
        input.setSingleLine();
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_user_agent)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (input.getText().length() > 0) {
                        viewModel.params.userAgent = input.getText().toString();
                        disposables.add(new CompletableFromAction(new UserAgentAction(viewModel,
                                new UserAgent(viewModel.params.userAgent), 0)).subscribeOn(Schedulers.io()).subscribe());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void onFolderChosen(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        viewModel.details.savePath = result.getData().getData().toString();
        // 5 is the save path's property id in the binding.
        viewModel.details.notifyPropertyChanged(5);
        viewModel.uriChangedCallback.onUriChanged(result.getData().getData());
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
