package com.ixlavex.trailers.ui.streaming;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The channel screen behind the licence check: a licensed user sees the channel and its related
 * channels' list, an unlicensed one has the screen closed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelDetailsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private static StreamingetailsActivity open(String id) {
        Media channel = new Media();
        channel.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class);
        intent.putExtra("movie", channel);
        return Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
    }

    @Test
    public void licensedUserSeesTheChannelAndItsRelatedList() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        StreamingetailsActivity details = open("2");
        Backend.await(() -> "Field Live".contentEquals(details.binding.textMovieTitle.getText()));
        Backend.await(() -> details.binding.linksRecyclerView.getAdapter() != null);
        assertFalse(details.isFinishing());
    }

    @Test
    public void withoutLicenceTheScreenCloses() {
        StreamingetailsActivity details = open("1");
        Backend.await(details::isFinishing);
    }
}
