package com.ixlavex.trailers.ui.animes;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The anime details screen, opened as the lists open it, shows the anime the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void showsTheAnimeTitle() {
        Media anime = new Media();
        anime.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        Backend.await(() -> "Sky Foxes".contentEquals(details.binding.titleText.getText()));
    }
}
