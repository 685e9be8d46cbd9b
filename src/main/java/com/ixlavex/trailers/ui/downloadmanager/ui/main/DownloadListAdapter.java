package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/**
 * Rows of a downloads list: the file name, how much of it is fetched, an action button (pause a
 * running download, resume a stopped one, delete a finished one) and the row's menu button. A tap
 * on a finished download of a movie, episode or anime plays it; other finished files are opened.
 */
public class DownloadListAdapter extends ListAdapter<DownloadItem, DownloadListAdapter.ViewHolder> {
    private static final DiffUtil.ItemCallback<DownloadItem> DIFF = new DiffUtil.ItemCallback<DownloadItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            return oldItem.info.id.equals(newItem.info.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            return oldItem.sameContent(newItem);
        }
    };

    public final DownloadActionListener listener;
    /** The owning downloads screen's repository (its stored downloads), when the listener is one. */
    public final com.ixlavex.trailers.data.repository.MediaDataRepository downloadRepository;

    public DownloadListAdapter(DownloadActionListener listener) {
        super(DIFF);
        this.listener = listener;
        this.downloadRepository = listener instanceof DownloadsFragment ? ((DownloadsFragment) listener).dataRepository : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        View texts = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, row, false);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageButton action = new ImageButton(parent.getContext());
        row.addView(action);
        ImageButton menu = new ImageButton(parent.getContext());
        menu.setImageResource(android.R.drawable.ic_menu_more);
        row.addView(menu);
        return new ViewHolder(row, texts, action, menu);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = getItem(position);
        DownloadInfo info = item.info;
        holder.name.setText(info.fileName);
        String done = Formatter.formatFileSize(holder.itemView.getContext(), info.downloadedBytes);
        if (info.totalBytes > 0) {
            done += " / " + Formatter.formatFileSize(holder.itemView.getContext(), info.totalBytes)
                    + " (" + info.downloadedBytes * 100 / info.totalBytes + "%)";
        }
        holder.progress.setText(done);
        if (info.statusCode == DownloadInfo.STATUS_RUNNING || info.statusCode == DownloadInfo.STATUS_PENDING) {
            holder.action.setImageResource(android.R.drawable.ic_media_pause);
        } else if (info.statusCode == DownloadInfo.STATUS_SUCCESS) {
            holder.action.setImageResource(android.R.drawable.ic_menu_delete);
        } else {
            holder.action.setImageResource(android.R.drawable.ic_media_play);
        }
        if (info.mediaType != null && info.statusCode == DownloadInfo.STATUS_SUCCESS && holder.fragment != null) {
            holder.itemView.setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(holder, item, holder.fragment.requireActivity()));
        } else {
            holder.itemView.setOnClickListener(new DownloadItemClickListener(listener, item, 0));
        }
        holder.action.setOnClickListener(new DownloadItemClickListener(listener, item, 1));
        holder.menu.setOnClickListener(new SharedItemClickListener(holder, item));
    }

    /** Views of one row. */
    public class ViewHolder extends RecyclerView.ViewHolder implements DownloadMainMenu.DownloadMenuCallbackA {
        public final TextView name;
        public final TextView progress;
        public final ImageButton action;
        /** Opens the row's popup menu. */
        public final ImageButton menu;
        public final DownloadListAdapter this$0 = DownloadListAdapter.this;
        /** The downloads screen that owns the list (its storage and settings), when it is one. */
        public final DownloadsFragment fragment = listener instanceof DownloadsFragment ? (DownloadsFragment) listener : null;
        /** The same screen, under the name the player pickers read. */
        public final DownloadsFragment owner = fragment;
        /** The view a row's popup menus are anchored to. */
        public final View anchorView;

        public ViewHolder(View row, View texts, ImageButton action, ImageButton menu) {
            super(row);
            this.name = texts.findViewById(android.R.id.text1);
            this.progress = texts.findViewById(android.R.id.text2);
            this.action = action;
            this.menu = menu;
            this.anchorView = action;
        }

        /** The row's popup menu: the pick goes to the list's listener when it handles menus. */
        @Override
        public void onItemMenuClicked(int menuId, DownloadItem item) {
            if (listener instanceof DownloadMainMenu.DownloadMenuCallbackA) {
                ((DownloadMainMenu.DownloadMenuCallbackA) listener).onItemMenuClicked(menuId, item);
            }
        }
    }
}
