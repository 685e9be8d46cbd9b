package com.ixlavex.trailers.ui.moviedetails;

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

/** The movie details screen, opened as the home rows open it, shows the movie and its related titles from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void showsTheMovieAndItsRelatedTitlesFromTheBackend() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("LEGIT", "1").commit();
        Media media = new Media();
        media.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        Backend.await(() -> "The Quiet Harbor".equals(activity.binding.textMovieTitle.getText().toString()));
        Backend.await(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
    }
}
