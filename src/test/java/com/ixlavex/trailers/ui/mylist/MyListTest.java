package com.ixlavex.trailers.ui.mylist;

import com.google.gson.Gson;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The drawer's My List opens the tabs, whose first page shows the movies saved on the device. */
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
}
