/*
 * Drives downloads end to end: each test adds a URL through the add-download view model, the
 * download engine fetches it from an HttpServer on a free local port, and the test reads the
 * result back from the rows of the downloads screen's pages. setUp fills the shared body, starts
 * the server with one handler per behaviour (full file, 404, stalling, truncated) and launches the
 * activity. tearDown clears the engine's preferences, releases any stalled handler and stops the
 * server. The helpers are used in order: add, show the page, then poll with await until rowOf
 * finds the row and its fields can be asserted.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadEngine;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Downloads added through the add-download path, fetched from a local server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Shared by every handler and refilled by setUp before each test, so its content is the same
     * in every run.
     */
    private static final byte[] BODY = new byte[100_000];

    /**
     * Holds the /slow.mp4 handler after it has sent half the file; tearDown counts it down so that
     * handler's thread ends instead of waiting out its ten seconds.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Written on a server thread and read on the test thread, hence volatile; stays null until a
     * request with a Range header reaches /slow.mp4.
     */
    private volatile String rangeAsked;
    private HttpServer server;
    private String baseUrl;
    private FragmentActivity activity;

    /**
     * The downloads screen is injected with the app's repository, whose base URL is read once a
     * JVM: the stand-in server has to be up and named first.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Fills the body with a repeating pattern so a byte written at the wrong offset fails the
        // array comparisons: index 9 gives 279, stored as the byte 23.
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port; the real port is read back into baseUrl after
        // start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/movie.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.createContext("/missing.mp4", exchange -> {
            // A length of -1 tells HttpServer the response has no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        // Sends half of the file and then stalls; a request for a range gets the rest at once.
        server.createContext("/slow.mp4", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            try (OutputStream out = exchange.getResponseBody()) {
                if (range != null) {
                    rangeAsked = range;
                    // Parses an open-ended range only: for "bytes=50000-" the text between the
                    // prefix and the final dash is 50000, so the reply is a 206 carrying the last
                    // 50000 bytes.
                    int from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
                    exchange.sendResponseHeaders(206, BODY.length - from);
                    out.write(Arrays.copyOfRange(BODY, from, BODY.length));
                } else {
                    exchange.sendResponseHeaders(200, BODY.length);
                    out.write(BODY, 0, BODY.length / 2);
                    out.flush();
                    release.await(10, TimeUnit.SECONDS);
                    out.write(BODY, BODY.length / 2, BODY.length / 2);
                }
            } catch (IOException | InterruptedException e) {
                // The client went away.
            }
        });
        // Promises the whole file but breaks off after half of it.
        server.createContext("/broken.mp4", exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            // Writes only half of the declared length before closing, so the client meets an early
            // end of stream.
            exchange.getResponseBody().write(BODY, 0, BODY.length / 2);
            exchange.getResponseBody().flush();
            exchange.close();
        });
        // A thread per request: while a stalled /slow.mp4 handler holds one thread, the resume
        // request with its Range header can still be served.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        activity = Robolectric.buildActivity(DownloadMainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The engine outlives the test's application, and so do its settings.
        DownloadEngine.getInstance(activity).settings.prefs.edit().clear().commit();
        release.countDown();
        server.stop(0);
    }

    private DownloadInfo add(String path) {
        AddDownloadViewModel viewModel = new AddDownloadViewModel((Application) RuntimeEnvironment.getApplication());
        AddInitParams params = new AddInitParams();
        params.url = baseUrl + path;
        params.folderId = "0";
        viewModel.init(params);
        // Returns the queued download's info, or null when the link is refused, as the ftp test
        // shows.
        return viewModel.start();
    }

    private DownloadListFragment showPage(int page) {
        DownloadsFragment downloads = (DownloadsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DownloadsFragment.class.getSimpleName());
        // Jumps without animation; idling the main looper lets the pager create the page's
        // fragment before it is looked up. The tests use page 0 for active downloads and page 1
        // for finished ones.
        downloads.viewPager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The page fragment is found by the tag "f" plus its index, so page 1 is "f1".
        return (DownloadListFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    private static DownloadItem rowOf(DownloadListFragment list, DownloadInfo info) {
        // Matches by id because the listed info is a different object from the one add returned;
        // null means the row is not on this page yet.
        for (DownloadItem item : list.adapter.getCurrentList()) {
            if (item.info.id.equals(info.id)) {
                return item;
            }
        }
        return null;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 polls 10 ms apart, about five seconds plus idling time; each poll first drains
        // the main looper so list updates posted there are applied.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a condition met on the last poll passes and one
        // never met fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void addedDownloadIsFetchedAndListedAsCompleted() throws Exception {
        DownloadInfo info = add("/movie.mp4");
        DownloadListFragment finished = showPage(1);

        await(() -> rowOf(finished, info) != null);
        DownloadItem row = rowOf(finished, info);
        assertEquals(DownloadInfo.STATUS_SUCCESS, row.info.statusCode);
        assertEquals(BODY.length, row.info.totalBytes);
        assertEquals("video/mp4", row.info.mimeType);
        assertEquals("0", row.info.mediaType);
        assertArrayEquals(BODY, Files.readAllBytes(DownloadEngine.getFile(row.info).toPath()));
    }

    @Test
    public void failedDownloadEndsWithTheServersStatus() throws Exception {
        DownloadInfo info = add("/missing.mp4");
        DownloadListFragment finished = showPage(1);

        await(() -> rowOf(finished, info) != null);
        assertEquals(404, rowOf(finished, info).info.statusCode);
    }

    @Test
    public void linkThatIsNotHttpIsNotAdded() {
        AddDownloadViewModel viewModel = new AddDownloadViewModel((Application) RuntimeEnvironment.getApplication());
        AddInitParams params = new AddInitParams();
        params.url = "ftp://127.0.0.1/movie.mp4";
        viewModel.init(params);
        assertNull(viewModel.start());
    }

    @Test
    public void brokenDownloadLeavesNoFileWhenSettingsSayDeleteOnError() throws Exception {
        // Set before add, so the setting is in place when the broken transfer fails.
        DownloadEngine.getInstance(activity).settings.prefs.edit()
                .putBoolean(activity.getString(R.string.pref_key_delete_file_if_error), true).apply();
        DownloadInfo info = add("/broken.mp4");
        DownloadListFragment finished = showPage(1);

        await(() -> rowOf(finished, info) != null);
        DownloadInfo failed = rowOf(finished, info).info;
        assertEquals(DownloadInfo.STATUS_UNKNOWN_ERROR, failed.statusCode);
        assertFalse(DownloadEngine.getFile(failed).exists());
    }

    @Test
    public void pausedDownloadResumesFromWhereItStopped() throws Exception {
        DownloadInfo info = add("/slow.mp4");
        DownloadListFragment active = showPage(0);
        await(() -> rowOf(active, info) != null);
        File file = DownloadEngine.getFile(rowOf(active, info).info);
        // Waits until some bytes have arrived, so the pause lands while /slow.mp4 is stalled after
        // half the body.
        await(() -> rowOf(active, info).info.downloadedBytes > 0);

        // The same action pauses here and resumes below, as the statuses awaited and asserted
        // show.
        active.onItemActionClicked(rowOf(active, info));
        // The null check lets polling go on if the row is not in the list at that moment.
        await(() -> rowOf(active, info) != null && rowOf(active, info).info.statusCode == DownloadInfo.STATUS_PAUSED);
        long kept = rowOf(active, info).info.downloadedBytes;

        active.onItemActionClicked(rowOf(active, info));
        DownloadListFragment finished = showPage(1);
        await(() -> rowOf(finished, info) != null);
        // The resume must ask for the bytes after those kept: with 50000 kept, the header is
        // "bytes=50000-".
        assertEquals("bytes=" + kept + "-", rangeAsked);
        assertEquals(DownloadInfo.STATUS_SUCCESS, rowOf(finished, info).info.statusCode);
        // The file found before the pause is the one completed, so the resumed part went into the
        // same file.
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
    }
}
