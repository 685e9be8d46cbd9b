/*
 * Shows the browser bookmarks in a RecyclerView. onCreateView creates the adapter and passes it
 * the activity as its click listener, and submitList wraps each bookmark as a row item and hands
 * the list to that adapter.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.ArrayList;
import java.util.List;

/** The list of browser bookmarks; its activity is told which one the user picks. */
public class BookmarksFragment extends Fragment {
    public BrowserBookmarksAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // If the activity is not a ClickListener, the adapter gets null and taps on rows reach no
        // one.
        BrowserBookmarksAdapter.ClickListener listener = requireActivity() instanceof BrowserBookmarksAdapter.ClickListener
                ? (BrowserBookmarksAdapter.ClickListener) requireActivity() : null;
        adapter = new BrowserBookmarksAdapter(listener);
        list.setAdapter(adapter);
        return list;
    }

    /** Shows these bookmarks. */
    public void submitList(List<BrowserBookmark> bookmarks) {
        // Must be called after onCreateView, since that is where adapter is set. An empty list
        // shows no rows.
        List<BrowserBookmarkItem> items = new ArrayList<>();
        for (BrowserBookmark bookmark : bookmarks) {
            items.add(new BrowserBookmarkItem(bookmark));
        }
        adapter.submitList(items);
    }
}
