/*
 * Builds a vertical RecyclerView in code with an adapter whose listener is the hosting activity
 * when it implements the click interface, else null. submitList forwards folder rows to that
 * adapter, so it needs onCreateView to have run; before that the adapter is null.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The rows of the file manager's current folder. */
public class FileManagerFragment extends Fragment {
    public FileManagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The instanceof check keeps a host without the interface from failing with
        // ClassCastException; its rows get a null listener.
        adapter = new FileManagerAdapter(requireActivity() instanceof FileManagerAdapter.ViewHolder.ClickListener
                ? (FileManagerAdapter.ViewHolder.ClickListener) requireActivity() : null);
        list.setAdapter(adapter);
        return list;
    }

    /** Shows these rows. */
    public void submitList(List<FileManagerNode> nodes) {
        // ListAdapter diffs in the background and applies the new list afterwards, so the rows may
        // not show yet when this returns.
        adapter.submitList(nodes);
    }
}
