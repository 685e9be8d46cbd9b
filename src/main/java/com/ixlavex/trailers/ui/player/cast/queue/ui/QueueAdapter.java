package com.ixlavex.trailers.ui.player.cast.queue.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;

/**
 * Rows of the cast queue: the title, play/pause of the current item, and jump-to or remove-from
 * buttons. Each clickable view carries its MediaQueueItem under R.string.queue_tag_item; clicks go
 * to itemClickListener (the app's dispatcher SharedHostClickListener built on this adapter), which hands them to the
 * listener's queue screen.
 */
public class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.QueueViewHolder> {

    /** Marks the object that receives the row clicks (the queue screen's dispatcher). */
    public interface QueueListener {
    }

    /** The queue shown; set by the screen once it has a context. */
    public CastQueueManager queueManager;
    public QueueListener listener;
    /** Receives the clicks of every row view; set by the screen that shows the queue. */
    public View.OnClickListener itemClickListener;

    @NonNull
    @Override
    public QueueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setId(com.paypal.pyplcheckout.R.id.container);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        View texts = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, row, false);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageButton playPause = newButton(row, R.id.play_pause, android.R.drawable.ic_media_pause);
        ImageButton playUpcoming = newButton(row, R.id.play_upcoming, android.R.drawable.ic_media_play);
        ImageButton stopUpcoming = newButton(row, R.id.stop_upcoming, android.R.drawable.ic_menu_close_clear_cancel);
        return new QueueViewHolder(row, (TextView) texts.findViewById(android.R.id.text1), playPause, playUpcoming, stopUpcoming);
    }

    private static ImageButton newButton(LinearLayout row, int id, int icon) {
        ImageButton button = new ImageButton(row.getContext());
        button.setId(id);
        button.setImageResource(icon);
        row.addView(button);
        return button;
    }

    @Override
    public void onBindViewHolder(@NonNull QueueViewHolder holder, int position) {
        MediaQueueItem item = queueManager.getItem(position);
        MediaInfo info = item.getMedia();
        MediaMetadata metadata = info == null ? null : info.getMetadata();
        String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
        holder.title.setText(title != null ? title : info == null ? "" : info.getContentId());
        // The current item offers play/pause; the others offer jumping to them or removing them.
        boolean current = item.getItemId() == queueManager.getCurrentItemId();
        holder.playPause.setVisibility(current ? View.VISIBLE : View.GONE);
        holder.playUpcoming.setVisibility(current ? View.GONE : View.VISIBLE);
        holder.stopUpcoming.setVisibility(current ? View.GONE : View.VISIBLE);
        View[] clickable = {holder.itemView, holder.playPause, holder.playUpcoming, holder.stopUpcoming};
        for (View view : clickable) {
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return queueManager == null ? 0 : queueManager.getCount();
    }

    /** Views of one queue row. */
    public static class QueueViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageButton playPause;
        public final ImageButton playUpcoming;
        public final ImageButton stopUpcoming;

        public QueueViewHolder(View row, TextView title, ImageButton playPause, ImageButton playUpcoming, ImageButton stopUpcoming) {
            super(row);
            this.title = title;
            this.playPause = playPause;
            this.playUpcoming = playUpcoming;
            this.stopUpcoming = stopUpcoming;
        }
    }
}
