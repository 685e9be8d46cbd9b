/*
 * Lists FileManagerNode rows through ListAdapter, diffing each submitted list against the last
 * one, inflating a one-line platform row per node and marking folders with a trailing slash. Each
 * bind gives the row a new tap handler built from the adapter's listener and that row's node; the
 * listener may be null when the hosting activity does not implement ClickListener.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedItemClickListener;

/** Rows of the file manager; a tap opens a folder or picks a file through the listener. */
public class FileManagerAdapter extends ListAdapter<FileManagerNode, FileManagerAdapter.ViewHolder> {
    private static final DiffUtil.ItemCallback<FileManagerNode> DIFF = new DiffUtil.ItemCallback<FileManagerNode>() {
        @Override
        public boolean areItemsTheSame(@NonNull FileManagerNode oldItem, @NonNull FileManagerNode newItem) {
            // Name and type together identify a row, so a folder and a file with the same name are
            // different items.
            return oldItem.name.equals(newItem.name) && oldItem.type == newItem.type;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FileManagerNode oldItem, @NonNull FileManagerNode newItem) {
            // A node holds nothing beyond name and type, so matched items always have equal
            // contents and the diff never reports a change for them.
            return areItemsTheSame(oldItem, newItem);
        }
    };

    public final ViewHolder.ClickListener listener;

    public FileManagerAdapter(ViewHolder.ClickListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileManagerNode node = getItem(position);
        // Example: a folder named Music shows as Music/, a file song.mp3 shows unchanged, and the
        // .. row, typed as a folder, shows as ../.
        holder.name.setText(node.type == FileManagerNode.TYPE_DIR ? node.name + "/" : node.name);
        // Replaced on every bind so a recycled row acts on the node it now shows.
        holder.itemView.setOnClickListener(new SharedItemClickListener(listener, node));
    }

    /** Views of one row. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View row) {
            super(row);
            // text1 is the single TextView of simple_list_item_1.
            this.name = row.findViewById(android.R.id.text1);
        }

        /** Gets the rows the user taps. */
        public interface ClickListener {
        }
    }
}
