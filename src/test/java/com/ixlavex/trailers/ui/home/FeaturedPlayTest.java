package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.featureds.Featured;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.adapters.MediaDetailsFragment;
import com.ixlavex.trailers.ui.mylist.MyListMoviesFragment;
import com.ixlavex.trailers.ui.mylist.MyListTabsFragment;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.util.DialogHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The featured carousel's Play (H4): a served free movie with a video offers its videos (the
 * served player_chooser is on) and plays the picked one in the app's player; a premium one is
 * for subscribers only, and a serie without seasons yet has no stream. Its My List stores the
 * movie, which the My List screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedPlayTest {

    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @Test
    public void playOffersTheMoviesVideosAndPlaysThePick() {
        HomeFragment home = home();
        Featured first = home.carouselAdapter.featured.get(0);
        JsonObject movie = server.catalog.find("movies", String.valueOf(first.getId()));
        play(home, 0);

        AlertDialog videos = (AlertDialog) ShadowDialog.getLatestDialog();
        // Without the served videos the dialog is the "no stream" message, which has no list.
        assertNotNull(videos.getListView());
        assertEquals(movie.getAsJsonArray("videos").size(), videos.getListView().getAdapter().getCount());
        shadowOf(videos.getListView()).performItemClick(0);

        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
        String link = movie.getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString()
                .replace("{base}", server.baseUrl());
        assertEquals(link, ((MediaFactory) play.getParcelableExtra("ixvaria_media_key")).getStreamUrl());
    }

    @Test
    public void premiumMovieIsForSubscribersOnly() {
        HomeFragment home = home();
        JsonObject movie = server.catalog.find("movies", String.valueOf(home.carouselAdapter.featured.get(1).getId()));
        JsonElement premium = movie.get("premium");
        movie.addProperty("premium", 1);
        try {
            play(home, 1);
            AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(DialogHelper.PREMIUM_ONLY, ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        } finally {
            movie.add("premium", premium);
        }
    }

    @Test
    public void serieWithoutSeasonsHasNoStream() throws Exception {
        HomeFragment home = home();
        int position = 0;
        while (!"serie".equals(home.carouselAdapter.featured.get(position).getType())) position++;
        JsonObject serie = server.catalog.find("series", String.valueOf(home.carouselAdapter.featured.get(position).getId()));
        JsonElement seasons = serie.get("seasons");
        serie.add("seasons", new JsonArray());
        // The app's response cache would answer the serie as an earlier test had it for 60 s.
        RetrofitClient.okHttpBuilder.build().cache().evictAll();
        try {
            Object before = ShadowDialog.getLatestDialog();
            page(home, position).playButton.performClick();
            Backend.await(() -> ShadowDialog.getLatestDialog() != before);
            AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(DialogHelper.NO_STREAM, ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        } finally {
            serie.add("seasons", seasons);
            // Nor should it answer the serie without seasons to a later test.
            RetrofitClient.okHttpBuilder.build().cache().evictAll();
        }
    }

    @Test
    public void myListStoresTheMovie() {
        HomeFragment home = home();
        RecyclerView carousel = home.binding.rvCarousel;
        carousel.measure(0, 0);
        carousel.layout(0, 0, 1080, 1920);
        ((MediaDetailsFragment.MediaActionListener) carousel.findViewHolderForAdapterPosition(0)).favoriteIcon.performClick();

        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        Backend.await(() -> home.getParentFragmentManager().findFragmentByTag("MyListTabsFragment") != null);
        MyListTabsFragment myList = (MyListTabsFragment) home.getParentFragmentManager().findFragmentByTag("MyListTabsFragment");
        Backend.await(() -> myList.getChildFragmentManager().findFragmentByTag("f0") != null);
        MyListMoviesFragment movies = (MyListMoviesFragment) myList.getChildFragmentManager().findFragmentByTag("f0");
        Backend.await(() -> movies.binding.recyclerView.getAdapter() != null
                && movies.binding.recyclerView.getAdapter().getItemCount() == 1);
    }

    /** The main screen after the splash stored the served settings, its carousel filled. */
    public static HomeFragment home() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getPlayerChooser() == 1);
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Backend.await(() -> home.carouselAdapter.getItemCount() > 1);
        return home;
    }

    /** Taps Play on a carousel page and waits for the dialog it answers with. */
    private static void play(HomeFragment home, int position) {
        page(home, position).playButton.performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
    }

    /** The carousel page at position, scrolled to and laid out. */
    public static MediaDetailsFragment.MediaActionListener page(HomeFragment home, int position) {
        RecyclerView carousel = home.binding.rvCarousel;
        carousel.scrollToPosition(position);
        carousel.measure(0, 0);
        carousel.layout(0, 0, 1080, 1920);
        return (MediaDetailsFragment.MediaActionListener) carousel.findViewHolderForAdapterPosition(position);
    }
}
