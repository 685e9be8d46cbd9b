package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.DownloadListBinding;
import com.ixlavex.trailers.databinding.DownloadListBindingImpl;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadEngine;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.DownloadStorage;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEvent;
import com.my.target.SharedCallbackDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A list of the stored downloads, limited by accepts(): tapping a finished download opens its
 * file, the row's button pauses, resumes or (after asking) deletes it.
 */
public abstract class DownloadListFragment extends DownloadsFragment implements DownloadActionListener, DownloadMainMenu.DownloadMenuCallbackA {
    public DownloadListBinding binding;
    public DownloadListAdapter adapter;
    public DownloadEngine engine;
    /** The download the delete dialog asks about, until the user answers. */
    public DownloadInfo downloadForDeletion;
    /** The delete dialog, while it is shown as a dialog fragment. */
    public DialogFragment deleteDownloadDialog;
    /** The id of the download the delete dialog asked about before this list was made again. */
    private UUID idForDeletion;

    /** Whether this list shows the download. */
    protected abstract boolean accepts(DownloadInfo info);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new DownloadListBindingImpl(null, inflater.inflate(R.layout.download_list, container, false));
        engine = DownloadEngine.getInstance(requireContext());
        adapter = new DownloadListAdapter(this);
        binding.downloadsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.downloadsList.setEmptyView(binding.emptyView);
        binding.downloadsList.setAdapter(adapter);
        deleteDownloadDialog = (DialogFragment) getChildFragmentManager().findFragmentByTag("delete_download_dialog");
        if (savedInstanceState != null) {
            idForDeletion = (UUID) savedInstanceState.getSerializable("download_for_deletion");
        }
        DownloadStorage.getInstance(requireContext()).downloads.observe(getViewLifecycleOwner(), this::submit);
        return binding.getRoot();
    }

    private void submit(List<DownloadInfo> infos) {
        List<DownloadItem> items = new ArrayList<>();
        for (DownloadInfo info : infos) {
            if (accepts(info)) {
                items.add(new DownloadItem(info));
            }
            if (info.id.equals(idForDeletion)) {
                downloadForDeletion = info;
                idForDeletion = null;
            }
        }
        adapter.submitList(items);
    }

    /** Keeps the id of the download the delete dialog asks about, for the list made again. */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("download_for_deletion", downloadForDeletion != null ? downloadForDeletion.id : idForDeletion);
    }

    @Override
    public void onItemClicked(DownloadItem item) {
        if (item.info.statusCode != DownloadInfo.STATUS_SUCCESS) {
            return;
        }
        Uri uri = engine.getFileUri(item.info);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, item.info.mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens this kind of file.
        }
    }

    @Override
    public void onItemActionClicked(DownloadItem item) {
        DownloadInfo info = item.info;
        if (info.statusCode == DownloadInfo.STATUS_RUNNING || info.statusCode == DownloadInfo.STATUS_PENDING) {
            engine.pauseDownload(info.id);
        } else if (info.statusCode == DownloadInfo.STATUS_SUCCESS) {
            askDelete(info);
        } else {
            engine.resumeDownload(info.id);
        }
    }

    /**
     * The row menu: delete asks first, share sends the file, share link sends its address, and
     * details shows where it comes from and where it is saved.
     */
    @Override
    public void onItemMenuClicked(int menuId, DownloadItem item) {
        DownloadInfo info = item.info;
        if (menuId == R.id.delete_menu) {
            askDelete(info);
        } else if (menuId == R.id.share_url_menu) {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, info.url), info.fileName));
        } else if (menuId == R.id.share_menu && info.statusCode == DownloadInfo.STATUS_SUCCESS) {
            Uri uri = engine.getFileUri(info);
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType(info.mimeType)
                    .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), info.fileName));
        } else if (menuId == R.id.open_details_menu) {
            new AlertDialog.Builder(requireContext())
                    .setTitle(info.fileName)
                    .setMessage(info.url + "\n" + DownloadEngine.getFile(info).getPath())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /** Asks before deleting; the box tells whether the file goes too. */
    private void askDelete(DownloadInfo info) {
        downloadForDeletion = info;
        deleteDownloadDialog = DeleteDownloadDialog.newInstance(info.fileName);
        deleteDownloadDialog.show(getChildFragmentManager(), "delete_download_dialog");
    }

    /** A button of the delete dialog was pressed. */
    public void onDialogEvent(DialogEvent event) {
        new SharedCallbackDispatcher(this).accept(event);
    }
}
