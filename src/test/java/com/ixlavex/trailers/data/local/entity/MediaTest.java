package com.ixlavex.trailers.data.local.entity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** A title as the stand-in backend sends it, and as the screens hand it on in an Intent. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * The leading slash makes the path absolute on the test classpath. A missing resource gives a
     * null stream, and the reader constructor then throws. The reader is closed when parsing ends.
     */
    private static JsonObject seed() throws Exception {
        try (InputStreamReader in = new InputStreamReader(
                MediaTest.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void aSeriesFromTheBackendKeepsItsSeasonsEpisodesAndLinksThroughAnIntent() throws Exception {
        JsonObject serie = seed().getAsJsonArray("series").get(0).getAsJsonObject();
        Media media = new Gson().fromJson(serie, Media.class);

        // Marshalling the whole Intent, not just the Media, exercises the extras bundle as the
        // screens pass it.
        Intent intent = new Intent().putExtra("movie", media);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before the Intent is read back.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without Media's class loader, the extras could not rebuild the parcelable Media.
        received.setExtrasClassLoader(Media.class.getClassLoader());
        Media back = received.getParcelableExtra("movie");
        parcel.recycle();

        JsonObject firstEpisode = serie.getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject();
        assertEquals(serie.get("name").getAsString(), back.getName());
        // Floats are compared within 0.001 so that a rounding difference between JSON parsing and
        // parcelling does not fail the test.
        assertEquals(serie.get("vote_average").getAsFloat(), back.getVoteAverage(), 0.001f);
        assertEquals(serie.getAsJsonArray("genres").get(0).getAsJsonObject().get("name").getAsString(),
                back.getGenres().get(0).getName());
        // Only the cast's size is compared, not its entries.
        assertEquals(serie.getAsJsonArray("cast").size(), back.getCast().size());
        assertEquals(firstEpisode.get("name").getAsString(),
                back.getSeasons().get(0).getEpisodes().get(0).getName());
        assertEquals(firstEpisode.getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString(),
                back.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
    }
}
