package com.ixlavex.trailers.ui.mylist;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The drawer's My List opens the tabs, whose first page shows the movies saved on the device; an
 * anime with a saved movie's id is added, not removed, by its screen's button; a channel deleted
 * from the channels tab leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @Test
    public void myListShowsTheSavedMovie() throws Exception {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Media saved = new Gson().fromJson(server.catalog.find("movies", "1"), Media.class);
        Thread save = new Thread(() -> home.homeRepository.mediaDao.saveMedia(saved));
        save.start();
        save.join();

        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("MyListFragment2") != null);
        MyListFragment2 myList = (MyListFragment2) base.getSupportFragmentManager().findFragmentByTag("MyListFragment2");
        Backend.await(() -> myList.getChildFragmentManager().findFragmentByTag("f0") != null);
        FavouriteMoviesFragment2 movies = (FavouriteMoviesFragment2) myList.getChildFragmentManager().findFragmentByTag("f0");
        Backend.await(() -> movies.binding.recyclerView.getAdapter() != null
                && movies.binding.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void animeWithASavedMoviesIdIsAddedToMyList() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        Media anime = new Media();
        anime.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime);
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        Backend.await(() -> details.anime != null);
        // Movie 1 is in My List on the device.
        Media movie = new Gson().fromJson(server.catalog.find("movies", "1"), Media.class);
        Thread save = new Thread(() -> details.animeRepository.mediaDao.saveMedia(movie));
        save.start();
        save.join();

        details.binding.favoriteButton.performClick();
        assertEquals("Adicionado \u00e0 Minha Lista", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> details.animeRepository.isFavorite(1));
    }

    @Test
    public void deletedChannelLeavesTheChannelsTab() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getSeriesTab() == 1);
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Stream saved = new Gson().fromJson(server.catalog.find("streaming", "1"), Stream.class);
        Thread save = new Thread(() -> home.homeRepository.favoriteDao.saveStream(saved));
        save.start();
        save.join();

        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("MyListFragment2") != null);
        MyListFragment2 myList = (MyListFragment2) base.getSupportFragmentManager().findFragmentByTag("MyListFragment2");
        // The channels page is the last tab (the served series_tab adds it).
        myList.binding.viewPager.setCurrentItem(3, false);
        Backend.await(() -> myList.getChildFragmentManager().findFragmentByTag("f3") != null);
        MyListFragment channels = (MyListFragment) myList.getChildFragmentManager().findFragmentByTag("f3");
        RecyclerView list = channels.binding.recyclerView;
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((StreamAdapter.StreamViewHolder) list.findViewHolderForAdapterPosition(0)).binding.deleteFromHistory.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 0);
    }
}
