/*
 * Shows bookmarks in a RecyclerView through ListAdapter, which diffs each submitted list against
 * the previous one with DIFF, inflates a two-line platform row per item and binds the name and
 * address into it. Each bind installs new tap and long-tap handlers built from the holder, the
 * listener and that row's item, replacing whatever handlers the recycled row had for its previous
 * bookmark.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedItemClickListener;

/**
 * Rows of the bookmarks list: the name and address of each bookmark. A tap hands the bookmark to
 * the listener; a long tap opens the row's menu.
 */
public class BrowserBookmarksAdapter extends ListAdapter<BrowserBookmarkItem, BrowserBookmarksAdapter.ViewHolder> {
    /**
     * Rows are matched by url alone, so two bookmarks with the same address count as one item for
     * the diff, and a renamed bookmark is the same item with changed contents, so its row is
     * rebound in place rather than removed and inserted.
     */
    private static final DiffUtil.ItemCallback<BrowserBookmarkItem> DIFF = new DiffUtil.ItemCallback<BrowserBookmarkItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            return oldItem.url.equals(newItem.url);
        }

        @Override
        public boolean areContentsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            // url must be non-null here, while name may be null: String.valueOf turns a null name
            // into a string so the comparison cannot throw.
            return oldItem.url.equals(newItem.url) && String.valueOf(oldItem.name).equals(String.valueOf(newItem.name));
        }
    };

    public final ClickListener listener;

    public BrowserBookmarksAdapter(ClickListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; RecyclerView attaches the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrowserBookmarkItem item = getItem(position);
        holder.name.setText(item.name);
        holder.url.setText(item.url);
        // Built anew on every bind so the handler carries the item now at this position.
        holder.itemView.setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(holder, listener, item));
        // Returning true marks the long tap as consumed, so no plain click is performed when the
        // finger lifts.
        holder.itemView.setOnLongClickListener(v -> {
            new SharedItemClickListener(holder, item).onClick(v);
            return true;
        });
    }

    /** Gets the bookmark the user picked. */
    public interface ClickListener {
    }

    /** Views of one row. While selectionMode is on, a tap picks nothing. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView url;
        public boolean selectionMode;

        public ViewHolder(View row) {
            super(row);
            // text1 and text2 are the two TextViews of simple_list_item_2, holding name and
            // address.
            this.name = row.findViewById(android.R.id.text1);
            this.url = row.findViewById(android.R.id.text2);
        }
    }
}
