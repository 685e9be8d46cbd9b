/*
 * Handles the cast popup menu for a media item by placing the item in the remote Cast queue
 * according to the chosen entry. Depending on the entry, it then opens the expanded controls,
 * starts the web caster or shows a confirmation toast. The two constructors differ only in where
 * the Context comes from: a watch-history view holder (mode 0) or a plain Context (mode 1). Both
 * branches of onMenuItemClick run the same queue logic against the shared CastQueueManager. Mode 0
 * passes the adapter's settings to the web caster, while mode 1 passes null.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.cast.ExpandedControlsActivity;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;
import com.ixlavex.trailers.ui.player.cast.utils.MediaQueueBuilder;
import com.ixlavex.trailers.util.UiUtils;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {


    /**
     * Holds either the view holder or the Context; mode says which, and onMenuItemClick casts it
     * back on that basis, so the two must stay paired.
     */
    public final Object target;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final String title;
    public final Media media;
    /**
     * 0 when target is a view holder, 1 when it is a Context.
     */
    public final int mode;


    public QueueMenuItemClickListener(WatchHistoryAdapter.WatchHistoryViewHolder target, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String title, Media media) {
        this.mode = 0;
        this.target = target;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
        this.title = title;
        this.media = media;
    }

    public QueueMenuItemClickListener(Context target, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String title, Media media) {
        this.mode = 1;
        this.target = target;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
        this.title = title;
        this.media = media;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (mode) {

            case 0: {
                WatchHistoryAdapter.WatchHistoryViewHolder holder = (WatchHistoryAdapter.WatchHistoryViewHolder) target;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient remoteMediaClient = this.remoteClient;
                String title = this.title;
                Media media = this.media;
                String msg = null;
                CastQueueManager cm = CastQueueManager.getInstance(holder.adapter.context);
                // Autoplay starts the item once it becomes current, and the 2-second preload lets
                // the receiver buffer it before the previous item ends.
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true)
                        .setPreloadTime(2).build();
                MediaQueueItem[] newItemArray = new MediaQueueItem[]{mediaQueueItem};

                // A detached manager with items takes priority. There only Play now and Add to
                // queue are handled, and both reload the whole queue from the manager's items with
                // the new item added. Playback starts at index getCount(), for example 3 when
                // three items were queued.
                if (cm.detached && cm.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now ||
                            item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueLoad(MediaQueueBuilder
                                        .rebuildQueueAndAppend(cm.items, mediaQueueItem), cm.getCount(),
                                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        return false;
                    }
                } else if (cm.getCount() == 0) {
                    // An empty queue is loaded with just this item at index 0 whatever entry was
                    // picked, so a web-caster pick also casts the item before the web caster is
                    // opened below.
                    remoteMediaClient.queueLoad(newItemArray, 0,
                            MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else {
                    // Otherwise a live queue exists, and the current item id anchors Play now and
                    // Play next.
                    final int currentItemId = cm.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now) {
                        // Inserting before the current item and playing it leaves the rest of the
                        // queue in place.
                        remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem,
                                currentItemId, null);

                    } else if (item.getItemId() == R.id.action_play_next) {
                        // Play next needs the current item's position. At the last position it
                        // appends; otherwise it inserts before the next item's id, so with the
                        // current item at index 1 of 4 the new item goes in before index 2.
                        final int currentItemIndex = cm.getPositionByItemId(currentItemId);
                        if (currentItemIndex == cm.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        } else {
                            final int nextItemId = cm.getItem(currentItemIndex + 1).getItemId();
                            remoteMediaClient.queueInsertItems(newItemArray,
                                    nextItemId, null);
                        }
                        msg = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        msg = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Any other entry, the web caster included, is left unhandled here, so the
                        // web-caster call below is reached only through the empty-queue branch.
                        return false;
                    }
                }
                // Only Play now switches to the expanded controls screen; queue additions stay on
                // the current screen and show a toast instead.
                if (item.getItemId() == R.id.action_play_now) {
                            Intent intent = new Intent(holder.adapter.context, ExpandedControlsActivity.class);
                            holder.adapter.context.startActivity(intent);
                }
                if (item.getItemId() == R.id.action_play_web_caster) {
                    UiUtils.playMediaInWebCaster(holder.adapter.context, title, media,holder.adapter.settings);
                }
                // msg is set only by Play next and Add to queue in the live-queue branch, so no
                // other path shows a toast.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(holder.adapter.context, msg, Toast.LENGTH_SHORT).show();
                }
                // Returning true tells the PopupMenu the click was consumed.
                return true;
            }
            default: {


                // Same flow as the holder branch, with this Context standing in for the adapter's
                // context and the queue manager looked up from it.
                Context context = (Context) target;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient remoteMediaClient = this.remoteClient;
                String title = this.title;
                Media media = this.media;
                String msg = null;
                CastQueueManager cm = CastQueueManager.getInstance(context);
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true)
                        .setPreloadTime(2).build();
                final MediaQueueItem[] newItemArray = new MediaQueueItem[]{mediaQueueItem};

                // The detached priority and the start index getCount() mirror the holder branch.
                if (cm.detached && cm.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now ||
                            item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueLoad(MediaQueueBuilder
                                        .rebuildQueueAndAppend(cm.items, mediaQueueItem), cm.getCount(),
                                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        return false;
                    }
                } else if (cm.getCount() == 0) {
                    remoteMediaClient.queueLoad(newItemArray, 0,
                            MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else {
                    final int currentItemId = cm.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem,
                                currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // Same rule as above: the last position appends, otherwise the item goes
                        // in before the next item's id.
                        final int currentItemIndex = cm.getPositionByItemId(currentItemId);
                        if (currentItemIndex == cm.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        } else {
                            final int nextItemId = cm.getItem(currentItemIndex + 1).getItemId();
                            remoteMediaClient.queueInsertItems(newItemArray,
                                    nextItemId, null);
                        }
                        msg = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        msg = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(context, ExpandedControlsActivity.class);
                    context.startActivity(intent);
                }
                if (item.getItemId() == R.id.action_play_web_caster) {
                    // Unlike the holder branch, this branch has no settings object, so null is
                    // passed.
                    UiUtils.playMediaInWebCaster(context, title, media, null);
                }
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
                return true;


            }
        }
    }
}
