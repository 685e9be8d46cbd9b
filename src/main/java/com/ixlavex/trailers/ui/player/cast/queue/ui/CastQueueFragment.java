package com.ixlavex.trailers.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;

/**
 * The cast queue as a list: tapping a row plays it (or opens the expanded controls for the current
 * one), and its buttons pause, jump to or remove items on the cast device. The host hands it the
 * adapter's row listener and click listener (the app's dispatchers SharedCallbackDispatcher and SharedHostClickListener).
 */
public class CastQueueFragment extends Fragment {

    /** Tab position of the queue in a tabbed cast screen. */
    public static final int TAB_ID = 0;

    public CastQueueManager queueManager;
    public final QueueAdapter adapter = new QueueAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        queueManager = CastQueueManager.getInstance(requireContext());
        adapter.queueManager = queueManager;
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }

    /** The remote client of the connected cast session, or null when none is connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return queueManager == null ? null : queueManager.getRemoteMediaClient();
    }
}
