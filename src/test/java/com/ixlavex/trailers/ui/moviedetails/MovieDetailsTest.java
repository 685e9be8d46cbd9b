package com.ixlavex.trailers.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.cast.queue.ui.QueueListViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The movie details screen, opened as the home rows open it, shows the movie and its related titles
 * from the backend; its queue menu item opens the cast queue, empty without Cast.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void showsTheMovieAndItsRelatedTitlesFromTheBackend() {
        MovieDetailsActivity activity = openMovie();
        Backend.await(() -> "The Quiet Harbor".equals(activity.binding.textMovieTitle.getText().toString()));
        Backend.await(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
    }

    @Test
    public void queueMenuItemOpensAnEmptyQueueWithoutCast() {
        MovieDetailsActivity activity = openMovie();
        shadowOf(activity).clickMenuItem(R.id.action_show_queue);
        Intent start = shadowOf(activity).getNextStartedActivity();
        QueueListViewActivity queue = Robolectric.buildActivity(QueueListViewActivity.class, start).setup().get();
        assertEquals(0, ((ListView) ((ViewGroup) queue.findViewById(android.R.id.content)).getChildAt(0)).getCount());
    }

    /** The details of the first served movie, opened as the home rows open them. */
    private static MovieDetailsActivity openMovie() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("LEGIT", "1").commit();
        Media media = new Media();
        media.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
    }
}
