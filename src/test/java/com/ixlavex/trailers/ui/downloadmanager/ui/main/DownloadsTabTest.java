/*
 * Drives the download manager end to end under Robolectric: each test opens the base activity on
 * its downloads tab, adds downloads of files served by an in-process HTTP server on a free local
 * port, and checks the lists, dialogs, browser, settings, service and notifications that follow.
 * Downloads finish on background threads, so the tests alternate settle, which idles the main
 * looper, with Backend.await on a condition. Two latches let the slow file's handler send each
 * half only when a test allows. tearDown releases them, clears the engine's preferences and stops
 * the server, so one test's state doesn't reach the next.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.DocumentsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.databinding.BrowserInputBinding;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadEngine;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.UserAgent;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.DownloadStorage;
import com.ixlavex.trailers.ui.downloadmanager.service.DownloadService;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.SettingsFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.DownloadStorageSettingsFragment;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The download manager's jobs as the bottom navigation's downloads tab reaches them: its screen,
 * a row's menu, playing a download, the add form's user agent and folder, the browser and its
 * bookmarks, the storage and keep-awake settings and the notifications. The files come from a
 * local server.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTabTest {
    /**
     * The served file: 60,000 bytes, so the slow handler's halves are 30,000 bytes each.
     */
    private static final byte[] BODY = new byte[60_000];

    static {
        // Each byte depends on its position, so a half written at the wrong offset or out of order
        // fails the byte-for-byte comparisons.
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) (i * 31);
        }
    }

    /**
     * Counted down by a test to let the slow handler write its first half; JUnit makes a new
     * instance per test, so each test gets fresh latches.
     */
    private final CountDownLatch start = new CountDownLatch(1);
    /**
     * Counted down to let the slow handler write its second half.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Written on a server thread and read on the test thread, hence volatile; null until a request
     * for the quick file arrives.
     */
    private volatile String userAgentSent;
    private HttpServer server;
    private String baseUrl;
    private ActivityController<BaseActivity> controller;
    private BaseActivity base;
    private DownloadsFragment downloads;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back after start to build
        // the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records the request's User-Agent header before answering, so the user-agent tests can
        // read what the download sent; the full length is declared up front.
        server.createContext("/movie.mp4", exchange -> {
            userAgentSent = exchange.getRequestHeaders().getFirst("User-Agent");
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        // Sends the headers, half of the file once the test starts it, and the rest once it lets it.
        server.createContext("/slow.mp4", exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // The await results are ignored: after 10 seconds without a count-down the handler
                // sends the data anyway.
                start.await(10, TimeUnit.SECONDS);
                out.write(BODY, 0, BODY.length / 2);
                out.flush();
                release.await(10, TimeUnit.SECONDS);
                out.write(BODY, BODY.length / 2, BODY.length / 2);
            } catch (IOException | InterruptedException e) {
                // The client went away.
            }
        });
        // A thread pool, so a slow request blocked on its latches doesn't hold up other requests
        // as it would on the server's own dispatch thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        base = controller.get();
        // Opens the downloads tab; settle lets the fragment transaction run before the fragment is
        // looked up by its class-name tag.
        base.findViewById(R.id.navigation_download).performClick();
        settle();
        downloads = (DownloadsFragment) base.getSupportFragmentManager().findFragmentByTag(DownloadsFragment.class.getSimpleName());
    }

    @After
    public void tearDown() {
        // Clears settings a test changed, such as the save folder, moving or keep-awake, so the
        // next test starts from defaults.
        DownloadEngine.getInstance(base).settings.prefs.edit().clear().commit();
        // Releasing both latches lets a slow handler still waiting finish rather than hold its
        // thread.
        start.countDown();
        release.countDown();
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms and runs the tasks due by then, such as
        // fragment transactions, posted work and list updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Adds a download of the local server's file as the add form does on OK. */
    private DownloadInfo add(String path, String mediaType, String mediaId) {
        // Goes straight to the view model, skipping the dialog's views; folderId takes the media
        // type and mediaId the media id, which most callers pass as null.
        AddDownloadViewModel viewModel = new AddDownloadViewModel(RuntimeEnvironment.getApplication());
        AddInitParams params = new AddInitParams();
        params.url = baseUrl + path;
        params.folderId = mediaType;
        params.mediaId = mediaId;
        viewModel.init(params);
        // start returns the new download's info, whose status the tests then wait on.
        return viewModel.start();
    }

    /** Shows the add form for the local server's file, as the movie screen opens it. */
    private AddDownloadDialog showAddForm(String path) {
        AddInitParams params = new AddInitParams();
        params.url = baseUrl + path;
        // Shown through the activity's fragment manager and settled, so its dialog and binding
        // exist when it is returned.
        AddDownloadDialog form = AddDownloadDialog.newInstance(params);
        form.show(base.getSupportFragmentManager(), "add_download_dialog");
        settle();
        return form;
    }

    private static void pressOk(AddDownloadDialog form) {
        ((AlertDialog) form.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private DownloadListFragment page(int page) {
        // Switches without smooth scrolling; the settle lets the page's fragment be created before
        // it is looked up by the tag "f" plus the index.
        downloads.viewPager.setCurrentItem(page, false);
        settle();
        return (DownloadListFragment) base.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    /** The download's row, once it is listed; the list is scrolled to it when it is out of sight. */
    private static DownloadListAdapter.ViewHolder rowOf(DownloadListFragment list, DownloadInfo info) {
        // Matches by id against the adapter's current list, which can hold downloads whose rows
        // aren't laid out.
        List<DownloadItem> items = list.adapter.getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).info.id.equals(info.id)) {
                RecyclerView.ViewHolder row = list.binding.downloadsList.findViewHolderForAdapterPosition(i);
                // An off-screen row has no holder: the list is scrolled to it so a later call
                // finds it, and null is returned for now, which callers wait out with
                // Backend.await.
                if (row == null) {
                    list.binding.downloadsList.scrollToPosition(i);
                }
                return (DownloadListAdapter.ViewHolder) row;
            }
        }
        // Null too when the download isn't listed yet.
        return null;
    }

    private static RecyclerView.ViewHolder rowWithText(RecyclerView list, String text) {
        // Looks only at laid-out children and skips rows without a text1 view.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(android.R.id.text1) != null
                    && text.equals(String.valueOf(((android.widget.TextView) row.findViewById(android.R.id.text1)).getText()))) {
                return list.getChildViewHolder(row);
            }
        }
        return null;
    }

    private static void pickFromPopup(String title) {
        // The most recent popup the app showed, such as a row's menu or a long-click menu.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter's items are the menu's MenuItems, matched by their shown title.
            if (title.equals(String.valueOf(((MenuItem) adapter.getItem(i)).getTitle()))) {
                // performItemClick goes through the list's item click listener, as a tap on the
                // entry would.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
        }
        fail("no " + title + " in the menu");
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView under the view, or null when there is
        // none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private void clickToolbarItem(int id) {
        // The toolbar is the first child of the downloads fragment's root view;
        // performIdentifierAction returns true only when the item was found and handled.
        Toolbar toolbar = (Toolbar) ((ViewGroup) downloads.getView()).getChildAt(0);
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        settle();
    }

    /** Opens the browser from the downloads tab's toolbar. */
    private BrowserActivity openBrowser() {
        clickToolbarItem(R.id.browser_menu);
        // Robolectric records activity starts without running them, so the browser is built here
        // from the intent the toolbar action started.
        Intent open = shadowOf(base).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
    }

    private static void goTo(BrowserActivity browser, String url) {
        EditText address = browser.binding.addressBar.inputEditText;
        address.setText(url);
        // Setting the text and sending the Go action is what the keyboard's Go key does.
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    @Test
    public void browsersAddressBarLoadsTheAddressTypedAndItsClearIconEmptiesIt() {
        BrowserActivity browser = openBrowser();
        // The web view tells its clients of each load, as a device's does.
        shadowOf(browser.webView).performSuccessfulPageLoadClientCallbacks();
        EditText address = browser.binding.addressBar.inputEditText;
        View clear = ((BrowserInputBinding) browser.binding.addressBar).clearIcon;
        String page = baseUrl + "/page.html";
        goTo(browser, page);
        settle();
        // After the load the bar holds the URL, its clear icon shows for the non-empty text and
        // the progress bar is hidden.
        assertEquals(page, shadowOf(browser.webView).getLastLoadedUrl());
        assertEquals(page, address.getText().toString());
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals(View.GONE, browser.binding.progressBar.progressBar.getVisibility());

        // Clearing empties the bar and hides the icon again.
        clear.performClick();
        settle();
        assertEquals("", address.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void browsersAddressBarOpensAnAddressTypedWithoutItsScheme() {
        BrowserActivity browser = openBrowser();
        String page = baseUrl + "/page.html";
        goTo(browser, page.substring("http://".length()));
        settle();
        assertEquals(page, shadowOf(browser.webView).getLastLoadedUrl());
    }

    @Test
    public void downloadsTabIsInjectedAndARowsMenuSharesTheLink() {
        // A non-null repository shows the fragment had its dependencies injected.
        assertNotNull(downloads.dataRepository);
        DownloadInfo info = add("/movie.mp4", null, null);
        // Page 1 is the list a finished download appears in; its settings must be injected too.
        DownloadListFragment finished = page(1);
        assertNotNull(finished.settings);
        Backend.await(() -> rowOf(finished, info) != null);

        rowOf(finished, info).menu.performClick();
        settle();
        pickFromPopup("Share link");

        // The started intent is a chooser; the share intent itself sits in its EXTRA_INTENT extra
        // and carries the download's URL as text.
        Intent share = shadowOf(base).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(baseUrl + "/movie.mp4", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteFromARowsMenuAsksFirstAndTakesTheFileOnlyWhenTheBoxIsTicked() {
        // Two downloads of the same file, each awaited until it succeeds, so each has its own file
        // on disk.
        DownloadInfo first = add("/movie.mp4", null, null);
        Backend.await(() -> first.statusCode == DownloadInfo.STATUS_SUCCESS);
        DownloadInfo second = add("/movie.mp4", null, null);
        Backend.await(() -> second.statusCode == DownloadInfo.STATUS_SUCCESS);
        DownloadListFragment finished = page(1);

        // Cancel keeps both the row and the file.
        askDelete(finished, first).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(listed(finished, first));
        assertTrue(DownloadEngine.getFile(first).exists());

        // OK with the box unticked removes the row, yet the second file is still there at the end.
        askDelete(finished, second).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> !listed(finished, second));
        AlertDialog ask = askDelete(finished, first);
        // Ticking the box makes OK take the file as well.
        ask.findViewById(R.id.delete_with_file).performClick();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> !listed(finished, first) && !DownloadEngine.getFile(first).exists());
        assertTrue(DownloadEngine.getFile(second).exists());
    }

    @Test
    public void deleteQuestionOpenWhileTheScreenTurnsStillTakesTheRowAndTheFile() {
        DownloadInfo info = add("/movie.mp4", null, null);
        Backend.await(() -> info.statusCode == DownloadInfo.STATUS_SUCCESS);
        askDelete(page(1), info);
        // The question is open when the configuration changes; recreating the activity restores
        // the fragments, the question among them.
        RuntimeEnvironment.setQualifiers("+land");
        // base is replaced, so tearDown and the lookups below use the new activity.
        base = controller.recreate().get();
        settle();
        // The restored list fragment owns the restored question, so both are looked up again by
        // their tags rather than reused.
        DownloadListFragment finished = (DownloadListFragment) base.getSupportFragmentManager().findFragmentByTag("f1");
        AlertDialog ask = (AlertDialog) ((DialogFragment) finished.getChildFragmentManager().findFragmentByTag("delete_download_dialog")).getDialog();
        ask.findViewById(R.id.delete_with_file).performClick();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> !listed(finished, info) && !DownloadEngine.getFile(info).exists());
    }

    /** Picks Delete in the download's row menu and returns the question, once it is drawn. */
    private static AlertDialog askDelete(DownloadListFragment list, DownloadInfo info) {
        // Waits until the row is laid out, since rowOf may first only scroll to it.
        Backend.await(() -> rowOf(list, info) != null);
        rowOf(list, info).menu.performClick();
        settle();
        pickFromPopup("Delete");
        settle();
        // The question is a dialog fragment in the list fragment's child manager; the settle above
        // has given it its dialog.
        DialogFragment ask = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("delete_download_dialog");
        return (AlertDialog) ask.getDialog();
    }

    /** Whether the list holds the download, in sight or not. */
    private static boolean listed(DownloadListFragment list, DownloadInfo info) {
        // Checks the adapter's list rather than laid-out rows, so off-screen downloads count.
        return list.adapter.getCurrentList().stream().anyMatch(item -> item.info.id.equals(info.id));
    }

    @Test
    public void tappingAFinishedMovieDownloadPlaysItsFileInTheAppsPlayer() throws Exception {
        // The movie screen stores the movie's download record when it starts a download.
        Download movie = new Download("1", "1001", baseUrl + "/poster.jpg", "The Quiet Harbor", baseUrl + "/movie.mp4");
        // The insert runs on a thread of its own and is joined, so the record is stored before the
        // download is added.
        Thread store = new Thread(() -> downloads.dataRepository.downloadDao.insert(movie));
        store.start();
        store.join();
        // Media id "1" matches the record's first constructor argument.
        DownloadInfo info = add("/movie.mp4", "0", "1");
        DownloadListFragment finished = page(1);
        // Waits for the row, its click listener and the download's success; the settle after lets
        // pending main-thread work run.
        Backend.await(() -> rowOf(finished, info) != null && rowOf(finished, info).itemView.hasOnClickListeners()
                && info.statusCode == DownloadInfo.STATUS_SUCCESS);
        settle();

        rowOf(finished, info).itemView.performClick();
        // The player is started asynchronously, so the test waits until an intent is recorded
        // before taking it.
        Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);

        Intent play = shadowOf(base).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("yes", play.getStringExtra("from_download"));
        MediaFactory media = play.getParcelableExtra("ixvaria_media_key");
        // The media's stream URL is the local file's path, not the server URL.
        assertEquals(DownloadEngine.getFile(info).getPath(), media.getStreamUrl());
    }

    @Test
    public void addFormSendsTheUserAgentPickedInItsSpinner() {
        String systemAgent = System.getProperty("http.agent");
        // The system agent entry comes from http.agent, so a known value is set; the old one is
        // put back in finally.
        System.setProperty("http.agent", "TestAgent/1.0");
        try {
            AddDownloadDialog form = showAddForm("/movie.mp4");
            Spinner userAgents = form.binding.qualitySpinner;
            // Two entries; picking the one at index 1 must send the property's value.
            assertEquals(2, userAgents.getAdapter().getCount());
            userAgents.setSelection(1);
            settle();
            pressOk(form);

            Backend.await(() -> userAgentSent != null);
            assertEquals("TestAgent/1.0", userAgentSent);
        } finally {
            // setProperty rejects null, so a property that was unset is cleared instead.
            if (systemAgent == null) {
                System.clearProperty("http.agent");
            } else {
                System.setProperty("http.agent", systemAgent);
            }
        }
    }

    @Test
    public void addFormsPasteTakesTheCopiedLinkAndAnAddedUserAgentIsPickedAndSent() {
        AddDownloadDialog form = showAddForm("/slow.mp4");
        // With nothing copied the link stays.
        form.binding.browseButton.performClick();
        assertEquals(baseUrl + "/slow.mp4", form.binding.urlInput.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", baseUrl + "/movie.mp4"));
        // With a link copied, pasting replaces the field, so the quick file is downloaded rather
        // than the slow one.
        form.binding.browseButton.performClick();
        settle();
        assertEquals(baseUrl + "/movie.mp4", form.binding.urlInput.getText().toString());

        Spinner userAgents = form.binding.qualitySpinner;
        int listed = userAgents.getAdapter().getCount();
        // Opens the question for a new user agent, whose text goes in its android.R.id.edit field.
        form.binding.expandButton.performClick();
        settle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(android.R.id.edit)).setText("AddedAgent/3.0");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list grows by one once the added agent is stored, and the new agent is then the
        // selection.
        Backend.await(() -> userAgents.getAdapter().getCount() == listed + 1);
        settle();
        assertEquals("AddedAgent/3.0", ((UserAgent) userAgents.getSelectedItem()).userAgent);
        pressOk(form);

        Backend.await(() -> userAgentSent != null);
        assertEquals("AddedAgent/3.0", userAgentSent);
    }

    @Test
    public void addFormsFolderButtonPicksTheFolderTheFileIsSavedInAndShowsItsFreeSpace() throws Exception {
        // The download folder's storage has 20,000,000 blocks of 4096 bytes free, the Movies
        // folder's 1,000,000.
        File downloadFolder = base.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File movies = new File(downloadFolder, "Movies").getCanonicalFile();
        // registerStats takes total, free and available blocks: 20,000,000 × 4096 = 81,920,000,000
        // bytes, shown as 81.92 GB, and for Movies 1,000,000 × 4096 = 4,096,000,000 bytes, shown
        // as 4.10 GB.
        ShadowStatFs.registerStats(downloadFolder, 30_000_000, 20_000_000, 20_000_000);
        ShadowStatFs.registerStats(movies, 30_000_000, 1_000_000, 1_000_000);
        AddDownloadDialog form = showAddForm("/movie.mp4");
        assertEquals("81.92 GB", form.binding.statusText.getText().toString());
        // True whether the folder is made now or already exists; it must exist for the file
        // manager to list it.
        assertTrue(movies.mkdirs() || movies.isDirectory());

        form.binding.addButton.performClick();
        // The folder button starts the file manager for a result; resolveActivity shows the
        // manifest declares it.
        Intent pick = shadowOf(base).getNextStartedActivityForResult().intent;
        assertEquals(FileManagerDialog.class.getName(), pick.getComponent().getClassName());
        assertNotNull(base.getPackageManager().resolveActivity(pick, 0));
        FileManagerDialog manager = Robolectric.buildActivity(FileManagerDialog.class, pick).setup().get();
        settle();
        // Opens the Movies folder, whose row reads with a trailing slash.
        rowWithText((RecyclerView) manager.fragment.getView(), "Movies/").itemView.performClick();
        settle();
        // The second child of the content root is the button that confirms the folder shown; the
        // OK result code below confirms it took.
        ViewGroup root = (ViewGroup) ((ViewGroup) manager.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) root.getChildAt(1)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        // Hands the file manager's result back to the base activity, which passes it on to the
        // form.
        shadowOf(base).receiveResult(pick, Activity.RESULT_OK, shadowOf(manager).getResultIntent());
        settle();
        // The save path becomes the folder's file URI, and the free space shown is that of the
        // Movies storage.
        assertEquals(Uri.fromFile(movies).toString(), form.viewModel.details.savePath);
        assertEquals("4.10 GB", form.binding.statusText.getText().toString());
        pressOk(form);

        File saved = new File(movies, "movie.mp4");
        // The file has its full length from the start (preallocated): wait for the download's end.
        Backend.await(() -> DownloadStorage.getInstance(base).downloads.getValue() != null
                && DownloadStorage.getInstance(base).downloads.getValue().stream().anyMatch(info ->
                        DownloadEngine.getFile(info).equals(saved) && info.statusCode == DownloadInfo.STATUS_SUCCESS));
        assertArrayEquals(BODY, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void browserFromTheDownloadsTabBookmarksPagesDeletesOneAndOpensTheOtherFromTheBookmarks() {
        BrowserActivity browser = openBrowser();
        // nanoTime makes the URLs unique, so the rows matched below can only be this test's
        // whatever bookmarks are already stored.
        String page = baseUrl + "/page-" + System.nanoTime() + ".html";
        goTo(browser, page);
        BottomAppBar bar = browser.binding.bottomAppBar;
        // Each add bookmarks the page the browser is on, so the address is changed between the
        // two.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.add_bookmark_menu, 0));
        String other = baseUrl + "/other-" + System.nanoTime() + ".html";
        goTo(browser, other);
        assertTrue(bar.getMenu().performIdentifierAction(R.id.add_bookmark_menu, 0));

        assertTrue(bar.getMenu().performIdentifierAction(R.id.bookmarks_menu, 0));
        // The bookmarks list is started for a result and built from that intent.
        Intent list = shadowOf(browser).getNextStartedActivityForResult().intent;
        assertEquals(BrowserBookmarksActivity.class.getName(), list.getComponent().getClassName());
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class, list).setup().get();
        RecyclerView rows = (RecyclerView) bookmarks.getSupportFragmentManager().getFragments().get(0).getView();
        Backend.await(() -> rowWithUrl(rows, page) != null && rowWithUrl(rows, other) != null);
        // A long click opens the row's menu, read from the latest popup.
        rowWithUrl(rows, other).itemView.performLongClick();
        settle();
        pickFromPopup("Delete");
        Backend.await(() -> rowWithUrl(rows, other) == null);
        // A tap finishes the list with the page as its result, which is passed back to the browser
        // by hand.
        rowWithUrl(rows, page).itemView.performClick();
        assertTrue(bookmarks.isFinishing());
        shadowOf(browser).receiveResult(list, shadowOf(bookmarks).getResultCode(), shadowOf(bookmarks).getResultIntent());

        // The browser loads the bookmarked page; the bar's text follows after settling.
        assertEquals(page, shadowOf(browser.webView).getLastLoadedUrl());
        settle();
        assertEquals(page, browser.binding.addressBar.inputEditText.getText().toString());
    }

    private static RecyclerView.ViewHolder rowWithUrl(RecyclerView list, String url) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches on the text2 view of each laid-out row.
            if (url.equals(String.valueOf(((android.widget.TextView) row.findViewById(android.R.id.text2)).getText()))) {
                return list.getChildViewHolder(row);
            }
        }
        return null;
    }

    @Test
    public void settingsFromTheDownloadsTabPickTheFolderTreeNewDownloadsAreWrittenTo() throws Exception {
        // Registers the test's documents provider under its authority; its root folder must be
        // newly made.
        TreeProvider tree = Robolectric.setupContentProvider(TreeProvider.class, TreeProvider.AUTHORITY);
        assertTrue(tree.root().mkdirs());
        clickToolbarItem(R.id.settings_menu);
        SettingsFragment settings = (SettingsFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        settings.findPreference(SettingsFragment.KEY_STORAGE).performClick();
        settle();
        DownloadStorageSettingsFragment storage = (DownloadStorageSettingsFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // On a fresh install the downloads go to the app's download folder.
        Preference save = storage.findPreference(base.getString(R.string.pref_key_save_downloads_in));
        // The default folder shows because tearDown cleared any folder an earlier test picked.
        assertEquals(base.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath(), save.getSummary());
        save.performClick();
        // The preference starts the system tree picker; the result hands back the provider's tree
        // URI as if the user had chosen it.
        Intent picker = shadowOf(base).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(base).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TreeProvider.TREE));
        settle();

        // Registered before the download starts, so what is written to that name in the tree lands
        // in this file.
        File saved = treeFile(tree, "movie.mp4");
        DownloadInfo info = add("/movie.mp4", null, null);
        Backend.await(() -> info.statusCode == DownloadInfo.STATUS_SUCCESS);
        assertArrayEquals(BODY, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void finishedDownloadIsMovedToTheFolderPickedInTheSettings() throws Exception {
        Backend.newDownloadManager();
        TreeProvider tree = Robolectric.setupContentProvider(TreeProvider.class, TreeProvider.AUTHORITY);
        assertTrue(tree.root().mkdirs());
        clickToolbarItem(R.id.settings_menu);
        SettingsFragment settings = (SettingsFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        settings.findPreference(SettingsFragment.KEY_STORAGE).performClick();
        settle();
        DownloadStorageSettingsFragment storage = (DownloadStorageSettingsFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The first click turns moving after download on; the second opens the tree picker for the
        // target folder.
        storage.findPreference(base.getString(R.string.pref_key_move_after_download)).performClick();
        storage.findPreference(base.getString(R.string.pref_key_move_after_download_in)).performClick();
        Intent picker = shadowOf(base).getNextStartedActivityForResult().intent;
        shadowOf(base).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TreeProvider.TREE));
        settle();

        File moved = treeFile(tree, "movie.mp4");
        DownloadInfo info = add("/movie.mp4", null, null);
        // Where the download is first written, which must be gone after the move.
        File saved = DownloadEngine.getFile(info);
        Backend.await(() -> info.statusCode == DownloadInfo.STATUS_SUCCESS);
        // The moved file holds the full body and the first copy no longer exists.
        assertArrayEquals(BODY, Files.readAllBytes(moved.toPath()));
        assertFalse(saved.exists());
    }

    @Test
    public void runningDownloadShowsItsProgressAndThenItsEndInNotifications() throws Exception {
        // A download manager of its own: an earlier test's stored downloads would have the
        // notifier update the running note again at any time.
        Backend.newDownloadManager();
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfo info = add("/slow.mp4", null, null);
        // Adding a download starts the service; Robolectric only records the start, so the service
        // is built and started from that intent here.
        Backend.await(() -> shadowOf(app).peekNextStartedService() != null);
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Backend.await(() -> shadowOf(notifications).getNotification("1:" + info.id, 0) != null);

        // The notifier drops an update of the running note within 500 ms of the last one, on a
        // clock that here moves only as the main looper idles: the first bytes come once that is
        // past, so their progress is shown apart from the note at 0 bytes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(501));
        // Only now may the handler write its first 30,000 bytes.
        start.countDown();
        Backend.await(() -> shadowOf(notifications).getNotification("1:" + info.id, 0) != null
                && shadowOf(notifications).getNotification("1:" + info.id, 0).extras.getInt(Notification.EXTRA_PROGRESS) > 0);
        // The rest is sent; the end appears under the "3:" tag and the "1:" note is cancelled.
        release.countDown();
        Backend.await(() -> shadowOf(notifications).getNotification("3:" + info.id, 0) != null);
        assertNull(shadowOf(notifications).getNotification("1:" + info.id, 0));
        service.destroy();
    }

    @Test
    public void keepTheCpuAwakeSwitchedDuringADownloadTakesAndLetsGoTheWakeLock() {
        Application app = RuntimeEnvironment.getApplication();
        // The slow file keeps the download running, as its first half waits on a latch this test
        // never counts down, for up to 10 seconds.
        add("/slow.mp4", null, null);
        Backend.await(() -> shadowOf(app).peekNextStartedService() != null);
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        clickToolbarItem(R.id.settings_menu);
        SettingsFragment settings = (SettingsFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        settings.findPreference(SettingsFragment.KEY_BEHAVIOR).performClick();
        settle();
        BehaviorSettingsFragment behavior = (BehaviorSettingsFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Preference keepAwake = behavior.findPreference(base.getString(R.string.pref_key_cpu_do_not_sleep));

        // Switching the preference on while the service runs takes a wake lock, and switching it
        // off lets the same lock go.
        keepAwake.performClick();
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        keepAwake.performClick();
        assertFalse(wakeLock.isHeld());
        service.destroy();
    }

    /**
     * The picked tree's file of that name, whose document stream the resolver opens (a descriptor
     * the provider opens can't be closed under Robolectric on Java 17).
     */
    private File treeFile(TreeProvider tree, String name) {
        File file = new File(tree.root(), name);
        shadowOf(base.getContentResolver()).registerOutputStreamSupplier(
                DocumentsContract.buildDocumentUriUsingTree(TreeProvider.TREE, "root/" + name), () -> {
                    try {
                        return new FileOutputStream(file);
                    } catch (IOException e) {
                        // The supplier can't throw a checked exception, so a failed open is
                        // rethrown unchecked.
                        throw new IllegalStateException(e);
                    }
                });
        return file;
    }
}
