/*
 * Turns a cast-queue popup choice into a RemoteMediaClient queue call for the screen's MediaInfo,
 * reading the queue's state from the CastQueueManager singleton. A detached queue that still holds
 * items is reloaded with the new item; an empty queue loads the item alone; otherwise the item
 * plays now, next or at the end. "Play now" then opens the expanded controls, and the next and end
 * choices show a toast.
 */
package com.ixlavex.trailers.ui.streaming;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.player.cast.ExpandedControlsActivity;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;
import com.ixlavex.trailers.ui.player.cast.utils.MediaQueueBuilder;

/**
 * Cast queue popup of the streaming details screen: plays the stream now, next or at the end of
 * the cast queue, the same way the other screens' queue popups do.
 */
public final class StreamingQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final StreamingetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public StreamingQueueMenuListener(StreamingetailsActivity activity, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String message = null;
        CastQueueManager queueManager = CastQueueManager.getInstance(activity);
        // Every branch queues this same item: it autoplays and preloads 2 seconds before its turn.
        MediaQueueItem newItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] newItems = new MediaQueueItem[]{newItem};
        // Only "play now" and "add to queue" are handled here; "play next" returns false. The old
        // count is the start index, so with three queued items playback starts at index 3.
        if (queueManager.detached && queueManager.getCount() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            remoteMediaClient.queueLoad(MediaQueueBuilder.rebuildQueue(queueManager.items, newItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            // With an empty queue, any menu id, even an unknown one, loads just the new item from
            // index 0 and shows no toast.
            remoteMediaClient.queueLoad(newItems, 0, 0, null);
        } else {
            int currentItemId = queueManager.getCurrentItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(newItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = queueManager.getPositionByItemId(currentItemId);
                // When the current item is last, no item follows it to insert before, so the new
                // item is appended instead.
                if (currentIndex == queueManager.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(newItem, null);
                } else {
                    // Inserting before the item after the current one makes the new item play
                    // next.
                    remoteMediaClient.queueInsertItems(newItems, queueManager.getItem(currentIndex + 1).getItemId(), null);
                }

                message = activity.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }

                remoteMediaClient.queueAppendItem(newItem, null);
                message = activity.getString(R.string.queue_item_added_to_queue);
            }
        }

        // This holds for every branch, including the detached and empty-queue reloads.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(activity, ExpandedControlsActivity.class);
            activity.startActivity(intent);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
