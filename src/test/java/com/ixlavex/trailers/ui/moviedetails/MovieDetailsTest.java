/*
 * Opens MovieDetailsActivity under Robolectric with an intent carrying a Media that has only an
 * id, and checks the screen against the stub backend. It covers the loaded title and related list,
 * how the app's shared links resolve, the queue menu item and the download dialog. The download
 * tests first run the splash so the served settings are stored, then grant storage access. Whether
 * a SignIn call comes first decides whether the viewer is a guest or a paid user. Each test awaits
 * the served title before tapping anything, so clicks act on a loaded movie.
 */
package com.ixlavex.trailers.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.adapters.MovieDownloadAdapter;
import com.ixlavex.trailers.ui.player.cast.queue.ui.QueueListViewActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.util.DialogHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The movie details screen, opened as the home rows open it, shows the movie and its related titles
 * from the backend; its download list names each served video, for a paid user only (the served
 * downloads option is premium only); its queue menu item opens the cast queue, empty without Cast.
 * The titles' shared links open their own details screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class; every test loads its movie from this backend.
        Backend.start();
    }

    @Test
    public void showsTheMovieAndItsRelatedTitlesFromTheBackend() {
        MovieDetailsActivity activity = openMovie();
        Backend.await(() -> "The Quiet Harbor".equals(activity.binding.textMovieTitle.getText().toString()));
        // The null check guards the count until the related adapter has been set.
        Backend.await(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
    }

    @Test
    public void sharedLinksOpenTheirOwnScreens() {
        // The links the movie, series, anime and live channel share buttons send.
        assertEquals(MovieDetailsActivity.class.getName(), linkHandler("https://app.example/series/1").activityInfo.name);
        assertEquals(SerieDetailsActivity.class.getName(), linkHandler("https://streaming-app.example/series/1").activityInfo.name);
        assertEquals(AnimeDetailsActivity.class.getName(), linkHandler("https://media-share.example/series/1").activityInfo.name);
        assertEquals(StreamingetailsActivity.class.getName(), linkHandler("https://app.example/streaming/1").activityInfo.name);

        // The movie link, opened as a browser opens it, shows that movie.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("LEGIT", "1").commit();
        // Resolved again, then sent explicitly to the handler's package and class, keeping the
        // VIEW action and the link data.
        ResolveInfo handler = linkHandler("https://app.example/series/1");
        Intent view = link("https://app.example/series/1").setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, view).setup().get();
        // The same title as movie 1 opened by id.
        Backend.await(() -> "The Quiet Harbor".equals(activity.binding.textMovieTitle.getText().toString()));
    }

    private static Intent link(String url) {
        // The BROWSABLE category limits matches to activities whose filters accept links opened
        // from a browser.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    private static ResolveInfo linkHandler(String url) {
        // With flags 0 this returns the best match, or null if there is none, which would make the
        // callers' activityInfo access throw.
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link(url), 0);
    }

    @Test
    public void queueMenuItemOpensAnEmptyQueueWithoutCast() {
        MovieDetailsActivity activity = openMovie();
        // Robolectric's shadow fires the menu item as if it were tapped; the intent it starts is
        // collected next.
        shadowOf(activity).clickMenuItem(R.id.action_show_queue);
        // Takes the intent the menu item started; the queue screen is then built from it by hand,
        // because Robolectric records the start without launching it.
        Intent start = shadowOf(activity).getNextStartedActivity();
        QueueListViewActivity queue = Robolectric.buildActivity(QueueListViewActivity.class, start).setup().get();
        // The content view's first child is the queue's ListView, which must have no rows.
        assertEquals(0, ((ListView) ((ViewGroup) queue.findViewById(android.R.id.content)).getChildAt(0)).getCount());
    }

    @Test
    public void premiumMovieDownloadIsRefusedToAGuestAndOpensForAPaidUser() throws Exception {
        // The guest check comes first: no account has been signed in by this test when movie 4 is
        // first opened.
        downloadsReady();
        MovieDetailsActivity guest = openMovie("4");
        Backend.await(() -> "Night Orchard".equals(guest.binding.textMovieTitle.getText().toString()));
        guest.binding.downloadButton.performClick();
        // The guest gets the premium-only dialog, matched by its message text.
        assertEquals(DialogHelper.PREMIUM_ONLY,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Movie 4 is opened a second time, after the paid sign-in, on a new activity.
        SignIn.paidAccount("Downloader");
        MovieDetailsActivity paid = openMovie("4");
        Backend.await(() -> "Night Orchard".equals(paid.binding.textMovieTitle.getText().toString()));
        paid.binding.downloadButton.performClick();
        // The download list holds exactly one row for movie 4.
        assertEquals(1, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres)).getAdapter().getItemCount());
    }

    @Test
    public void downloadListShowsEachVideosName() throws Exception {
        downloadsReady();
        SignIn.paidAccount("Downloader");
        MovieDetailsActivity activity = openMovie();
        Backend.await(() -> "The Quiet Harbor".equals(activity.binding.textMovieTitle.getText().toString()));

        activity.binding.downloadButton.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // Measured and laid out in a 1080 by 1920 box so the view holder at position 0 exists to
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The row's title is the served video's server and quality label.
        assertEquals("Server 1 - 720p",
                ((MovieDownloadAdapter.DownloadViewHolder) list.findViewHolderForAdapterPosition(0)).binding.titleText.getText().toString());
    }

    /** The settings as the splash stores them (downloads on, premium only), and storage granted. */
    private static void downloadsReady() {
        // The splash fetches and stores the served settings; waiting for downloads to be enabled
        // puts them in place before any movie opens.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getEnableDownload() == 1);
        // Granted on the application's shadow, so the permission is already held when the download
        // button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The details of the first served movie, opened as the home rows open them. */
    private static MovieDetailsActivity openMovie() {
        // Movie id 1 is the one whose served title the tests await as The Quiet Harbor.
        return openMovie("1");
    }

    /** The details of a served movie, opened as the home rows open them. */
    private static MovieDetailsActivity openMovie(String id) {
        // Stored before the activity is built, so the flag is in place when the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("LEGIT", "1").commit();
        Media media = new Media();
        media.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        // setup() runs create, start and resume, which starts the screen's loading; callers await
        // the title.
        return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
    }
}
