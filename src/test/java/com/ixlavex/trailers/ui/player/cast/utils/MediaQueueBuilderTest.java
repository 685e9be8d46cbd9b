package com.ixlavex.trailers.ui.player.cast.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cast queue (P6): a detached queue is loaded again with the picked title after its items. */
@RunWith(RobolectricTestRunner.class)
public class MediaQueueBuilderTest {

    private static MediaQueueItem item(String url) {
        return new MediaQueueItem.Builder(new MediaInfo.Builder(url).build()).build();
    }

    @Test
    public void detachedQueueIsRebuiltWithTheNewItemAtTheLoadIndex() {
        List<MediaQueueItem> old = Arrays.asList(item("http://localhost/a.mp4"), item("http://localhost/b.mp4"));
        MediaQueueItem picked = item("http://localhost/c.mp4");

        MediaQueueItem[] queue = MediaQueueBuilder.rebuildQueue(old, picked);

        // The caller loads the queue at index old.size(): that slot must hold the picked title.
        assertEquals(3, queue.length);
        assertSame(picked, queue[old.size()]);
        assertEquals("http://localhost/a.mp4", queue[0].getMedia().getContentId());
        assertEquals("http://localhost/b.mp4", queue[1].getMedia().getContentId());
        assertEquals(3, MediaQueueBuilder.appendToQueue(old, picked).length);
    }
}
