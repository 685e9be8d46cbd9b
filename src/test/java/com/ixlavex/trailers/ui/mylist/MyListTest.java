/*
 * Exercises My List under Robolectric for two sources of favourites: rows saved in the device
 * database through the screens' DAOs, and favourites a signed-in user keeps on the stub server.
 * Device tests write a row on a worker thread, open My List from a home screen's drawer and await
 * the count in the right tab. Signed-in tests add a favourite from a details screen, await it in
 * the server's accounts, then open My List. The helpers open My List, turn its pager to a tab
 * found by its "f" tag, build details intents for id 1, and delete a tab's only row through its
 * confirm dialog.
 */
package com.ixlavex.trailers.ui.mylist;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

import stubserver.Accounts;
import stubserver.StubServer;

/**
 * The drawer's My List opens the tabs, whose first page shows the movies saved on the device; an
 * anime with a saved movie's id is added, not removed, by its screen's button; a channel deleted
 * from the channels tab leaves it. A signed-in user's favourites are the server's: series and anime
 * favourites list in their tabs, a channel deleted from the channels tab and an anime deleted from
 * the animes tab leave the server's list and the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    /**
     * Kept from the class setup so tests can read the seed catalog and the accounts' server-side
     * favourites.
     */
    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @Test
    public void myListShowsTheSavedMovie() throws Exception {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Parsed from the served movie 1 JSON, so the saved row carries the catalog's own fields.
        Media saved = new Gson().fromJson(server.catalog.find("movies", "1"), Media.class);
        // Saved on its own thread and joined, so the row is written before the menu opens My List.
        Thread save = new Thread(() -> home.homeRepository.mediaDao.saveMedia(saved));
        save.start();
        save.join();

        // Fires the drawer's My List item as a tap would, without opening the drawer.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("MyListTabsFragment") != null);
        MyListTabsFragment myList = (MyListTabsFragment) base.getSupportFragmentManager().findFragmentByTag("MyListTabsFragment");
        // The pager creates its pages; f0 is the tag of the fragment for page 0.
        Backend.await(() -> myList.getChildFragmentManager().findFragmentByTag("f0") != null);
        MyListMoviesFragment movies = (MyListMoviesFragment) myList.getChildFragmentManager().findFragmentByTag("f0");
        // Exactly one row: the movie saved above.
        Backend.await(() -> movies.binding.recyclerView.getAdapter() != null
                && movies.binding.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void animeWithASavedMoviesIdIsAddedToMyList() throws Exception {
        // The flag is stored before the details screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        Media anime = new Media();
        anime.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime);
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        // A non-null anime means the screen has loaded the served anime.
        Backend.await(() -> details.anime != null);
        // Movie 1 is in My List on the device.
        Media movie = new Gson().fromJson(server.catalog.find("movies", "1"), Media.class);
        // Saved after the anime has loaded and before the favourite button is tapped.
        Thread save = new Thread(() -> details.animeRepository.mediaDao.saveMedia(movie));
        save.start();
        save.join();

        details.binding.favoriteButton.performClick();
        // The toast shows an add, not a remove, even with a movie of the same id already saved.
        assertEquals("Adicionado \u00e0 Minha Lista", ShadowToast.getTextOfLatestToast());
        // isFavorite takes the id as a number, 1 here.
        Backend.await(() -> details.animeRepository.isFavorite(1));
    }

    @Test
    public void deletedChannelLeavesTheChannelsTab() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the splash to store series_tab as 1 before the home screen is built.
        Backend.await(() -> splash.settingsPreferences.getSettings().getSeriesTab() == 1);
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Stream saved = new Gson().fromJson(server.catalog.find("streaming", "1"), Stream.class);
        // Channels go through favoriteDao as a Stream, unlike the movie rows.
        Thread save = new Thread(() -> home.homeRepository.favoriteDao.saveStream(saved));
        save.start();
        save.join();

        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("MyListTabsFragment") != null);
        MyListTabsFragment myList = (MyListTabsFragment) base.getSupportFragmentManager().findFragmentByTag("MyListTabsFragment");
        // The channels page is the last tab (the served series_tab adds it).
        myList.binding.viewPager.setCurrentItem(3, false);
        Backend.await(() -> myList.getChildFragmentManager().findFragmentByTag("f3") != null);
        MyListFragment channels = (MyListFragment) myList.getChildFragmentManager().findFragmentByTag("f3");
        RecyclerView list = channels.binding.recyclerView;
        // Exactly one row, the saved channel, before it is deleted.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // On the device-only list the row holder is a StreamAdapter.StreamViewHolder.
        deleteOnlyRow(list, row -> ((StreamAdapter.StreamViewHolder) row).binding.deleteFromHistory);
        // The tab drops the row once the delete is confirmed.
        Backend.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void signedInSeriesAndAnimeFavouritesListInTheirTabs() throws Exception {
        // The returned record is what the server's favourites are looked up by.
        Accounts.User user = signedIn();
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class, opening(SerieDetailsActivity.class)).setup().get();
        // The served series name shows the screen has loaded before its add button is tapped.
        Backend.await(() -> "Lantern Street".contentEquals(serie.binding.serieName.getText()));
        serie.binding.linearAddFavorite.performClick();
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, opening(AnimeDetailsActivity.class)).setup().get();
        Backend.await(() -> anime.anime != null);
        anime.binding.favoriteButton.performClick();
        // Both adds must reach the server under this user, each as id 1, before My List is opened.
        Backend.await(() -> server.accounts.favourites(user, "series").contains("1")
                && server.accounts.favourites(user, "animes").contains("1"));

        MyListTabsFragment myList = openMyList();
        MyListSeriesFragment series = (MyListSeriesFragment) page(myList, 1);
        // The attached adapter must be the fragment's mediaAdapter field itself, compared by
        // reference, and hold the one series.
        Backend.await(() -> series.binding.recyclerView.getAdapter() == series.mediaAdapter && series.mediaAdapter.getItemCount() == 1);
        // The animes tab, at position 2, is a FavouriteMoviesFragment.
        FavouriteMoviesFragment animes = (FavouriteMoviesFragment) page(myList, 2);
        Backend.await(() -> animes.binding.recyclerView.getAdapter() != null && animes.binding.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void signedInChannelDeletedFromTheChannelsTabLeavesTheServersList() throws Exception {
        Accounts.User user = signedIn();
        StreamingetailsActivity channel = Robolectric.buildActivity(StreamingetailsActivity.class, opening(StreamingetailsActivity.class)).setup().get();
        Backend.await(() -> "Harbor News 24".contentEquals(channel.binding.textMovieTitle.getText()));
        channel.binding.favoriteButton.performClick();
        Backend.await(() -> server.accounts.favourites(user, "streaming").contains("1"));

        RecyclerView list = ((MyListFragment) page(openMyList(), 3)).binding.recyclerView;
        // When the user is signed in the channels tab uses a StreamMediaAdapter, not the device
        // list's StreamAdapter; the type check waits for it.
        Backend.await(() -> list.getAdapter() instanceof StreamMediaAdapter && list.getAdapter().getItemCount() == 1);
        // The delete button is taken from this adapter's own view holder type.
        deleteOnlyRow(list, row -> ((StreamMediaAdapter.StreamMediaViewHolder) row).binding.deleteFromHistory);
        // Both conditions must hold: the server's channel list is empty and the tab shows no rows.
        Backend.await(() -> server.accounts.favourites(user, "streaming").isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void signedInAnimeDeletedFromTheAnimesTabLeavesTheServersListAndTheTab() throws Exception {
        Accounts.User user = signedIn();
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, opening(AnimeDetailsActivity.class)).setup().get();
        Backend.await(() -> anime.anime != null);
        anime.binding.favoriteButton.performClick();
        Backend.await(() -> server.accounts.favourites(user, "animes").contains("1"));

        RecyclerView list = ((FavouriteMoviesFragment) page(openMyList(), 2)).binding.recyclerView;
        // The signed-in animes tab's list is a MediaAdapter holding the one anime.
        Backend.await(() -> list.getAdapter() instanceof MediaAdapter && list.getAdapter().getItemCount() == 1);
        deleteOnlyRow(list, row -> ((MediaAdapter.MediaViewHolder) row).binding.deleteFromHistory);
        Backend.await(() -> server.accounts.favourites(user, "animes").isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    /** Lays the tab's list out, taps the delete button of its only row and confirms in the dialog. */
    private static void deleteOnlyRow(RecyclerView list, Function<RecyclerView.ViewHolder, View> deleteButton) {
        // A detached list creates no rows until it is measured and laid out; the 1080 by 1920 box
        // gives it a view holder at position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The function picks the delete button from the adapter's holder type, so one helper
        // serves each tab.
        deleteButton.apply(list.findViewHolderForAdapterPosition(0)).performClick();
        // Taps the confirm view in the dialog that the delete button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
    }

    /** A user signed in earlier, with the served settings (favourites online) and the licence flag; the server's record. */
    private static Accounts.User signedIn() throws Exception {
        // Runs before the splash and the licence flag, and all three come before any details
        // screen opens.
        Accounts.User user = SignIn.storedAccount("Lister");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getFavoriteOnline() == 1);
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        return user;
    }

    /** The intent that opens a details screen on the title with id 1, as the app's rows send it. */
    private static Intent opening(Class<?> screen) {
        Media media = new Media();
        media.setId("1");
        // Only the id is set; that is all the details screens are given here.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", media);
    }

    /** My List, opened from the drawer of a new home screen. */
    private static MyListTabsFragment openMyList() {
        // A new BaseActivity on each call, so My List loads afresh from the current state.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("MyListTabsFragment") != null);
        return (MyListTabsFragment) base.getSupportFragmentManager().findFragmentByTag("MyListTabsFragment");
    }

    /** The My List tab at the position (movies, series, animes, channels), turned to. */
    private static Fragment page(MyListTabsFragment myList, int position) {
        // Turned without animation; the page's fragment is tagged "f" plus the position, which the
        // await below uses.
        myList.binding.viewPager.setCurrentItem(position, false);
        Backend.await(() -> myList.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        return myList.getChildFragmentManager().findFragmentByTag("f" + position);
    }
}
