package com.ixlavex.trailers.ui.player.cast.utils;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the item arrays loaded into the cast queue: the items of a detached queue again (as new
 * items, without their old ids) with the new item after them, so loading at index
 * items.size() plays the new item.
 */
public final class MediaQueueBuilder {

    private MediaQueueBuilder() {
    }

    /** The queue's items followed by the new item. */
    public static MediaQueueItem[] rebuildQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = copy(items, 1);
        queue[queue.length - 1] = item;
        return queue;
    }

    /** Same as rebuildQueue: the old items, then the new item at the end. */
    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> items, MediaQueueItem item) {
        return rebuildQueue(items, item);
    }

    /** Same as rebuildQueue: the old items, then the new item at the end. */
    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        return rebuildQueue(items, item);
    }

    /** The items rebuilt without their queue ids, leaving room for extra items at the end. */
    private static MediaQueueItem[] copy(List<MediaQueueItem> items, int extra) {
        int size = items == null ? 0 : items.size();
        MediaQueueItem[] queue = new MediaQueueItem[size + extra];
        for (int i = 0; i < size; i++) {
            queue[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
        }
        return queue;
    }
}
