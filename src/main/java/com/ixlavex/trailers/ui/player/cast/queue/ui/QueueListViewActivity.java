/*
 * Lists the titles of the shared cast queue once, when the screen is created, from
 * CastQueueManager's current items; a detached queue shows the last items it held.
 */
package com.ixlavex.trailers.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the titles in the cast queue (opened from the detail screens' "Queue" menu item).
 */
public class QueueListViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        List<String> titles = new ArrayList<>();
        // The titles are copied into a new list here, so later queue changes do not refresh what
        // the screen shows.
        for (MediaQueueItem item : CastQueueManager.getInstance(this).items) {
            MediaInfo info = item.getMedia();
            MediaMetadata metadata = info == null ? null : info.getMetadata();
            String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
            // Falls back to the content id when there is no title, and to an empty string when the
            // item has no media.
            titles.add(title != null ? title : info == null ? "" : info.getContentId());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }
}
