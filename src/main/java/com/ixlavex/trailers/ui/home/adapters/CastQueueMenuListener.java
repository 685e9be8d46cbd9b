/*
 * Handles a tap in a cast queue popup menu by adding one media item to the receiver's queue
 * through a RemoteMediaClient. Each constructor takes a context from its source (a
 * details-fragment action listener, a latest-episode row holder, a latest-anime row holder, or a
 * plain context) and stores the media and client. The instance handler forwards to a static method
 * that all instances share. That method reads the local queue state from the CastQueueManager
 * singleton to choose between reloading the whole queue, loading a single item, or inserting into
 * the running queue. It then may open the expanded controls screen and show a toast.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;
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
   /**
    * Only the fragment constructor stores this; every other constructor sets it to null.
    */
   public final MediaDetailsFragment.MediaActionListener listener;
   /** The context the queue, the controls screen and the toasts use. */
   public final Context context;
   public final MediaInfo mediaInfo;
   public final RemoteMediaClient remoteMediaClient;
   /**
    * Stored by each constructor, but the click handler sends every value down the same path.
    */
   public final int kind;

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch(this.kind) {
         case 0:
         case 1:
         default:
            return onMenuItemClick(item, this.context, this.mediaInfo, this.remoteMediaClient);
      }
   }

   /**
    * Autoplay lets the receiver move on to this item by itself, and a preload time of 2.0 asks it
    * to start buffering the item two seconds before the previous item ends.
    */
   static MediaQueueItem enqueueItem(MediaInfo mediaInfo) {
      return new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
   }

   public CastQueueMenuListener(MediaDetailsFragment.MediaActionListener listener, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int kind) {
      this.kind = kind;

      this.listener = listener;
      // This reads listener.fragment, so a null listener throws here.
      this.context = listener.fragment.context;
      this.mediaInfo = mediaInfo;
      this.remoteMediaClient = remoteMediaClient;
   }

   /** The queue menu of a latest-episode row. */
   public CastQueueMenuListener(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int kind) {
      this.kind = kind;
      this.listener = null;
      this.context = holder.outer.context;
      this.mediaInfo = mediaInfo;
      this.remoteMediaClient = remoteMediaClient;
   }

   /** The queue menu of a downloaded title played on a cast device. */
   public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int kind) {
      this.kind = kind;
      this.listener = null;
      this.context = context;
      this.mediaInfo = mediaInfo;
      this.remoteMediaClient = remoteMediaClient;
   }

   /** The queue menu of a latest-anime-episode row. */
   public CastQueueMenuListener(LatestEpisodesAdapter.LatestEpisodesViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
      this.kind = 0;
      this.listener = null;
      this.context = holder.adapter.context;
      this.mediaInfo = mediaInfo;
      this.remoteMediaClient = remoteMediaClient;
   }

   /**
    * Returns true when the tap was handled and false for menu ids the chosen branch does not
    * support, which leaves the tap unhandled for the PopupMenu.
    */
   static boolean onMenuItemClick(MenuItem item, Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
      String message = null;
      CastQueueManager queueManager = CastQueueManager.getInstance(context);
      MediaQueueItem newItem = enqueueItem(mediaInfo);
      MediaQueueItem[] newItems = new MediaQueueItem[]{newItem};
      // A detached manager that still holds items means the stored queue is not the one loaded on
      // the receiver, so the stored items and the new item are loaded again as a whole queue. Play
      // next is not handled here and returns false, and this branch never sets a toast message.
      if (queueManager.detached && queueManager.getCount() > 0) {
         if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
            return false;
         }

         // The start index is the old count, so with three stored items playback starts at index
         // 3. Repeat mode 0 is the Cast SDK's repeat-off value, and no custom data is sent.
         remoteMediaClient.queueLoad(MediaQueueBuilder.rebuildQueue(queueManager.items, newItem), queueManager.getCount(), 0, null);
      } else if (queueManager.getCount() == 0) {
         remoteMediaClient.queueLoad(newItems, 0, 0, null);
      } else {
         int currentItemId = queueManager.getCurrentItemId();
         if (item.getItemId() == R.id.action_play_now) {
            // Inserts the item before the current one and plays it at once.
            remoteMediaClient.queueInsertAndPlayItem(newItem, currentItemId, null);
         } else if (item.getItemId() == R.id.action_play_next) {
            // With item ids [10, 11, 12] and current item 11 at index 1, the new item goes before
            // id 12, just after the current one. With current item 12 at index 2, which equals
            // count - 1, it is appended instead.
            int currentIndex = queueManager.getPositionByItemId(currentItemId);
            if (currentIndex == queueManager.getCount() - 1) {
               remoteMediaClient.queueAppendItem(newItem, null);
            } else {
               remoteMediaClient.queueInsertItems(newItems, queueManager.getItem(currentIndex + 1).getItemId(), null);
            }

            message = context.getString(R.string.queue_item_added_to_play_next);
         } else {
            if (item.getItemId() != R.id.action_add_to_queue) {
               return false;
            }

            remoteMediaClient.queueAppendItem(newItem, null);
            message = context.getString(R.string.queue_item_added_to_queue);
         }
      }

      // Play now opens the expanded controls from every branch that reaches here, including the
      // reload and empty-queue paths.
      if (item.getItemId() == R.id.action_play_now) {
         Intent intent = new Intent(context, ExpandedControlsActivity.class);
         context.startActivity(intent);
      }
      // Only the play-next and add-to-queue branches of a running queue set a message, so the
      // other paths end without a toast.
      if (!TextUtils.isEmpty(message)) {
         Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
      }
      return true;
   }
}
