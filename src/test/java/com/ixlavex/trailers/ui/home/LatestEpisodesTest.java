/*
 * Exercises home's two new-episode rows and their see-all dialogs against the stub server. Most
 * tests first run the splash so the served settings, with the player chooser on, are stored, then
 * open BaseActivity and drain the intents already started. A row is then laid out just enough to
 * fetch a view holder and click it. Results are read from the started-activity queue: either a
 * series details intent, or the player intent whose parcelable media carries the stream url, title
 * and ids. Anime episodes first pass through a server list dialog and a player picker.
 * Backend.await polling covers the network and dialog delays.
 */
package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.adapters.AnimeListController;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestSerieEpisodesAdapter;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.util.DialogHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowApplication;

/**
 * The home rows of new episodes (H4): a tap on a series episode opens its series; the quick play
 * of a series or an anime episode starts the player. Their "see all" list (H3) refuses a guest a
 * subscribers' episode as the row does, and starts an anime episode as the anime row does.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodesTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void newEpisodeTapOpensItsSeries() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Home's rows load asynchronously, so the adapter must hold episodes before a view holder
        // can be bound.
        Backend.await(() -> home.latestEpisodesAdapter.getItemCount() > 0);

        RecyclerView row = home.binding.rvShorts;
        row.measure(0, 0);
        // Measuring and laying out the row at 1080x600 makes the RecyclerView bind view holders;
        // without this, findViewHolderForAdapterPosition returns null.
        row.layout(0, 0, 1080, 600);
        LatestSerieEpisodesAdapter.LatestEpisodeViewHolder first = (LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) row.findViewHolderForAdapterPosition(0);
        int serieId = home.latestEpisodesAdapter.episodes.get(0).getSerieId();
        // getNextStartedActivity removes each intent it returns, so looping until null empties the
        // queue that startup filled.
        while (shadowOf(base).getNextStartedActivity() != null) {
            // only what the tap opens is looked at
        }
        first.binding.rootLayout.performClick();

        // Peeking waits without consuming, so the intent is still there for getNextStartedActivity
        // to take.
        Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);
        Intent opened = shadowOf(base).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The serie id is passed on as the Media id string, e.g. serie 7 must arrive as "7".
        assertEquals(String.valueOf(serieId), ((Media) opened.getParcelableExtra("movie")).getId());
    }

    @Test
    public void seriesQuickPlayStartsThePlayer() {
        HomeFragment home = home();
        Backend.await(() -> home.latestEpisodesAdapter.getItemCount() > 0);
        // The first free episode (an ad-unlocked show's asks for a subscription while ads are off).
        int free = 0;
        // This skips episodes whose premium flag is non-zero, and it needs the row to hold at
        // least one free episode; otherwise get() runs past the end and throws.
        while (home.latestEpisodesAdapter.episodes.get(free).getPremium() != 0) {
            free++;
        }
        // The link is read before the tap so that it can be compared with the stream url the
        // player receives.
        String link = home.latestEpisodesAdapter.episodes.get(free).getLink();
        ((LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) laidOut(home.binding.rvShorts, free)).binding.gridRootLayout.performClick();

        assertEquals(link, startedPlayer().getStreamUrl());
    }

    @Test
    public void animeQuickPlayStartsThePlayer() {
        HomeFragment home = home();
        Backend.await(() -> home.latestAnimeEpisodesAdapter.getItemCount() > 0);
        // The anime row's first episode is used as it stands, with no premium filtering, unlike
        // the series test above.
        String link = home.latestAnimeEpisodesAdapter.episodes.get(0).getLink();
        ((LatestEpisodesAdapter.LatestEpisodesViewHolder) laidOut(home.binding.rvBanner, 0)).binding.gridRootLayout.performClick();

        assertEquals(link, animeStartedPlayer().getStreamUrl());
    }

    @Test
    public void seeAllRefusesAGuestTheSubscribersEpisode() {
        HomeFragment home = home();
        // upcomingButton opens the series episodes' see-all dialog, whose list fills
        // asynchronously.
        home.binding.upcomingButton.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The newest episode: Kitchen Table S2E3, of a show for subscribers.
        AnimeListController.AnimeListOwner first = (AnimeListController.AnimeListOwner) laidOut(list, 0);
        // The first row is confirmed to be the subscribers' episode before the tap, so the refusal
        // asserted below comes from that episode.
        assertEquals("3° Episódio de - Kitchen Table", first.binding.genresText.getText().toString());
        first.binding.rootLayout.performClick();

        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(DialogHelper.PREMIUM_ONLY, message.getText().toString());
        // A refusal starts nothing, so the application's start queue, drained in home(), stays
        // empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void animeSeeAllStartsTheEpisodeAsTheHomeRow() {
        HomeFragment home = home();
        // trendingButton opens the anime episodes' see-all dialog.
        home.binding.trendingButton.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The newest anime episode: Moon Bakery S1E4 (episode 10204).
        AnimeListController.AnimeListOwner first = (AnimeListController.AnimeListOwner) laidOut(list, 0);
        assertEquals("1 : S01E4 : Episode 4", first.binding.genresText.getText().toString());
        first.binding.rootLayout.performClick();

        com.ixlavex.trailers.data.model.media.MediaFactory media = animeStartedPlayer();
        // These checks show that the see-all list starts the episode with the anime type, its
        // title and its episode id.
        assertEquals("anime", media.getMediaType());
        assertEquals("S01E4 : Episode 4", media.getTitle());
        assertEquals("10204", media.getEpisodeId());
    }

    /** Quality selection is on: the episode's servers, drawn, then the pick and the app's player. */
    private static com.ixlavex.trailers.data.model.media.MediaFactory animeStartedPlayer() {
        // The server chooser is an AlertDialog with a list, so awaiting that type makes
        // getListView safe to read.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The list's rows are drawn after the dialog shows; exactly one child is awaited, so the
        // click below has a row to hit.
        Backend.await(() -> servers.getChildCount() == 1);
        shadowOf(servers).performItemClick(0);
        // After the pick a second dialog offers the players; its ixvariaPlayer button chooses the
        // app's own player.
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ixvariaPlayer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ixvariaPlayer).performClick();
        return startedPlayer();
    }

    /** The main screen after the splash stored the served settings, nothing started yet. */
    private static HomeFragment home() {
        // Awaiting player_chooser == 1 ensures the stored settings are in place before home opens
        // and reads them.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getPlayerChooser() == 1);
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // This drains the application's queue, not the activity's, because the player intents
        // checked later are read from the application.
        while (app.getNextStartedActivity() != null) {
            // only what the tap starts is looked at
        }
        return (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /**
     * Scrolls to the position, then measures and lays out at 1080x600 so the holder there is
     * bound; it returns null if the holder is still not bound.
     */
    private static RecyclerView.ViewHolder laidOut(RecyclerView row, int position) {
        row.scrollToPosition(position);
        row.measure(0, 0);
        row.layout(0, 0, 1080, 600);
        return row.findViewHolderForAdapterPosition(position);
    }

    /** The title the player was started with. */
    private static com.ixlavex.trailers.data.model.media.MediaFactory startedPlayer() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Peeking waits without consuming; get then removes the intent, so each call reads the
        // next start.
        Backend.await(() -> app.peekNextStartedActivity() != null);
        Intent play = app.getNextStartedActivity();
        // The component check confirms that the app's own player was started, and the media comes
        // from the "ixvaria_media_key" extra.
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
        return play.getParcelableExtra("ixvaria_media_key");
    }
}
