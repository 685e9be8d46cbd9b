/*
 * Handles the cast popup menu for a search result. It wraps the MediaInfo in an autoplaying queue
 * item and applies the picked action to the receiver's queue through the RemoteMediaClient. The
 * shared CastQueueManager singleton supplies the queue state, which decides between rebuilding a
 * detached queue, starting a new queue, or inserting into the running one. After a handled action,
 * "play now" opens the expanded controls screen, while play-next and add-to-queue in a running
 * queue show a toast. An unknown menu id returns false, so the click is not consumed.
 */
package com.ixlavex.trailers.ui.search;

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

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final SuggestionAdapter.SuggestionViewHolder holder;
    public final int kind;

    public CastQueueMenuListener(SuggestionAdapter.SuggestionViewHolder owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient, int kind) {
        this.kind = kind;
        this.holder = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Case 0 and the default branch run the same steps, so any value of kind gives the same
        // behaviour.
        switch (kind) {
            case 0:
                // The manager is fetched on each click, so its count, detached flag and current
                // item reflect the queue at the moment of the tap.
                CastQueueManager castQueueManager = CastQueueManager.getInstance(holder.adapter.context);
                // Autoplay lets the receiver move into this item when the one before it ends. The
                // 2.0 preload time asks the receiver to start buffering this item that many
                // seconds ahead.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true)
                        .setPreloadTime(2.0).build();

                // Stays null except on the play-next and add-to-queue paths of a running queue, so
                // only those two paths show a toast.
                String message = null;
                // A single-item array, used both to start a new queue and to insert before a given
                // item id.
                MediaQueueItem[] items = {queueItem};

                // A detached manager with items holds a local copy of a queue. "Play now" and "add
                // to queue" both reload that copy with the new item, starting at index getCount().
                // For example, three saved items give start index 3, just past the old entries.
                // The 0 that follows is the repeat-mode argument.
                if (castQueueManager.detached && castQueueManager.getCount() > 0) {
                    // "Play next" has no action in this state and falls to return false.
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueLoad(MediaQueueBuilder.appendToQueue(castQueueManager.items, queueItem), castQueueManager.getCount(), 0,
                                null);
                    } else {
                        // Returning false leaves the click unhandled, and no activity or toast
                        // follows.
                        return false;
                    }
                } else if (castQueueManager.getCount() == 0) {
                    // queue is empty, so just start a new one with this item
                    remoteClient.queueLoad(items, 0,
                            0, null);
                } else {
                    // Holds the current item's id, not a list index. "Play now" inserts before
                    // that id, and "play next" converts it to a position.
                    int position = castQueueManager.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now) {
                        // Inserts the new item before the current one and starts playing it at
                        // once.
                        remoteClient.queueInsertAndPlayItem(queueItem, position, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentItemPosition = castQueueManager.getPositionByItemId(position);
                        if (currentItemPosition == castQueueManager.getCount() - 1) {
                            // item is last item, so just append even though the user
                            // clicked on play next
                            remoteClient.queueAppendItem(queueItem, null);
                        } else {
                            // queueInsertItems places new items before the given id, so the id of
                            // the item after the current one is the anchor. For example, with the
                            // current item at index 1 of 4, the item at index 2 supplies the id,
                            // and the new item plays right after the current one.
                            currentItemPosition += 1;
                            int insertBeforeItemId = castQueueManager.getItem(currentItemPosition).getItemId();
                            remoteClient.queueInsertItems(items, insertBeforeItemId,
                                    null);
                        }
                        // Set for both play-next branches, including the append at the end of the
                        // queue.
                        message = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueAppendItem(queueItem, null);
                        message = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                // Reached after every queue change, including the detached reload and a fresh
                // queue, so "play now" opens the expanded controls on each path.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent2 = new Intent(holder.adapter.context, ExpandedControlsActivity.class);
                    holder.adapter.context.startActivity(intent2);
                }
                // TextUtils.isEmpty treats null as empty, so the fresh-queue and detached paths
                // show no toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(holder.adapter.context, message, Toast.LENGTH_SHORT).show();
                }
                // Returned for every handled id. It is also returned for any id when the queue was
                // empty, because that path does not check the id.
                return true;
            // Repeats case 0 step for step, so the notes there apply here as well.
            default:
                CastQueueManager castQueueManager3 = CastQueueManager.getInstance(holder.adapter.context);
                MediaQueueItem queueItem3 = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true)
                        .setPreloadTime(2.0).build();

                String message3 = null;
                MediaQueueItem[] items3 = {queueItem3};

                // The same detached-queue rule as case 0: the saved items are reloaded with the
                // new item, starting at index getCount().
                if (castQueueManager3.detached && castQueueManager3.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueLoad(MediaQueueBuilder.appendToQueue(castQueueManager3.items, queueItem3), castQueueManager3.getCount(), 0,
                                null);
                    } else {
                        return false;
                    }
                } else if (castQueueManager3.getCount() == 0) {
                    // queue is empty, so just start a new one with this item
                    remoteClient.queueLoad(items3, 0,
                            0, null);
                } else {
                    int position = castQueueManager3.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now) {
                        remoteClient.queueInsertAndPlayItem(queueItem3, position, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentItemPosition = castQueueManager3.getPositionByItemId(position);
                        if (currentItemPosition == castQueueManager3.getCount() - 1) {
                            // item is last item, so just append even though the user
                            // clicked on play next
                            remoteClient.queueAppendItem(queueItem3, null);
                        } else {
                            currentItemPosition += 1;
                            // As in case 0, the next item's id is the anchor, so the new item
                            // lands right after the current one.
                            int insertBeforeItemId = castQueueManager3.getItem(currentItemPosition).getItemId();
                            remoteClient.queueInsertItems(items3, insertBeforeItemId,
                                    null);
                        }
                        message3 = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueAppendItem(queueItem3, null);
                        message3 = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent2 = new Intent(holder.adapter.context, ExpandedControlsActivity.class);
                    holder.adapter.context.startActivity(intent2);
                }
                // A null message from the fresh-queue or detached path shows nothing.
                if (!TextUtils.isEmpty(message3)) {
                    Toast.makeText(holder.adapter.context, message3, Toast.LENGTH_SHORT).show();
                }
                return true;
        }
    }
}
