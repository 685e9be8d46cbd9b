/*
 * Checks the hand-off to external players under Robolectric against the test backend, whose base
 * URL is kept in a static field to build the expected links. Each test turns the players on in the
 * preferences, opens a screen, lays its list out by hand to bind row 0, taps the row and reads the
 * package and data of the intents the shadow activity recorded from the sheet's buttons. The
 * search part swaps the found movie's first video for a supported-host link and, only while that
 * link is resolved, uses a resolver client whose callbacks run on the main looper.
 */
package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.search.SearchFragment;
import com.ixlavex.trailers.ui.search.SuggestionAdapter;
import com.ixlavex.trailers.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * With the external players on (the "vlc" value the start screen stores from enable_vlc), a tap on
 * a series episode offers them, and VLC gets the episode's video; each button of the search's and
 * the anime screen's sheets starts its own player.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayersTest {

    /**
     * Set once before any test and read when building the expected links.
     */
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start().baseUrl();
    }

    @Test
    public void episodeTapOffersTheExternalPlayers() {
        // commit writes at once, so the screen reads the setting during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putInt("vlc", 1).commit();
        Media serie = new Media();
        serie.setId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // Waits until the list has its adapter, since row 0 can be bound only after that.
        Backend.await(() -> screen.adapter != null && screen.binding.episodesList.getAdapter() != null);
        screen.binding.episodesList.measure(0, 0);
        screen.binding.episodesList.layout(0, 0, 1080, 1920);

        ((EpisodeAdapter.SerieDetailsActions) screen.binding.episodesList.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        // Idling shows the players dialog the tap opened.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog players = ShadowDialog.getLatestDialog();
        players.findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(screen).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        // Series 2's first episode must reach the external player as the backend's mp4 link.
        assertEquals(base + "videos/21010.mp4", vlc.getDataString());
    }

    @Test
    public void searchAndAnimeSheetsStartThePlayerTapped() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putInt("vlc", 1).putString("LEGIT", "1").commit();
        // A found movie whose video is on a host the backend resolves (the seed's streamtape link:
        // it serves it on a series episode only) opens the search's sheet.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        home.loadFragment(new SearchFragment(), "SearchFragment");
        ShadowLooper.idleMainLooper();
        SearchFragment search = (SearchFragment) home.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        search.binding.searchInput.setText("Quiet Harbor");
        // Exactly one match is required, so mediaList.get(0) is the movie shown at position 0.
        Backend.await(() -> search.binding.resultsList.findViewHolderForAdapterPosition(0) != null && search.mediaList.size() == 1);
        Media movie = search.mediaList.get(0);
        // The Media in mediaList is changed in place, so selectMovieSource below gets the replaced
        // first video.
        movie.getVideos().set(0, new Gson().fromJson("{\"server\":\"Server 1\",\"link\":\"https://streamtape.com/e/stub001\",\"supported_hosts\":1}", StreamLink.class));
        // As on a device, the resolver's answer comes on the main thread (its client made anew for this server).
        SupportedHostsResolver.ixvariaBaseUrl = AppConstants.SERVER_BASE_URL;
        SupportedHostsResolver.ixvariaRetrofit = null;
        // The rebuilt client keeps the builder's setup but posts its callbacks to the main looper,
        // where the awaits let them run.
        SupportedHostsResolver.ixvariaRetrofit = SupportedHostsResolver.buildIxvariaRetrofit().newBuilder()
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        try {
            ((SuggestionAdapter.SuggestionViewHolder) search.binding.resultsList.findViewHolderForAdapterPosition(0)).selectMovieSource(movie);
            Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer) != null);
        } finally {
            // Cleared in finally, so later tests do not inherit this client even when the await
            // fails.
            SupportedHostsResolver.ixvariaRetrofit = null;
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each button must start its own package; getNextStartedActivity consumes each intent in
        // turn.
        sheet.findViewById(R.id.mxPlayer).performClick();
        assertEquals("com.mxtech.videoplayer.ad", shadowOf(home).getNextStartedActivity().getPackage());
        sheet.findViewById(R.id.webCast).performClick();
        assertEquals("com.instantbits.cast.webvideo", shadowOf(home).getNextStartedActivity().getPackage());

        // An anime episode's sheet.
        Media anime = new Media();
        // Anime 1 must list four episodes before its first row is laid out and tapped.
        anime.setId("1");
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
        Backend.await(() -> details.episodesAdapter != null && details.episodesAdapter.getItemCount() == 4);
        RecyclerView episodes = details.binding.episodesRecyclerView;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        ((com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions) episodes.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        // Idling shows the anime episode's sheet before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        assertEquals("org.videolan.vlc", shadowOf(details).getNextStartedActivity().getPackage());
    }
}
