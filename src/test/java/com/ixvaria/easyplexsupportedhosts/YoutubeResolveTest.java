/*
 * Starts a resolver on the first yt1s link from HostServer's videos and waits for the quality
 * dialog Robolectric records. It picks the dialog's second item, then waits for the callback and
 * checks the single reported source. The start, awaitMainLooper and Outcome helpers are reused
 * from SupportedHostsResolverTest.
 */
package com.ixvaria.easyplexsupportedhosts;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import com.ixlavex.trailers.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubhosts.HostServer;
import stubhosts.HostVideo;

/**
 * A youtube link goes to the yt1s search, whose qualities are offered in a dialog; picking one
 * converts that format and reports its download link.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubeResolveTest {
    /**
     * Static, so the host server is started once and shared by later tests in the same JVM.
     */
    private static HostServer server;

    @Before
    public void startHosts() throws Exception {
        if (server == null) {
            server = Backend.hosts();
        }
    }

    @Test
    public void pickedQualityIsConvertedToItsLink() throws Exception {
        HostVideo video = HostServer.loadVideos().stream().filter(v -> v.shape.equals("yt1s")).findFirst().get();

        SupportedHostsResolverTest.Outcome outcome = SupportedHostsResolverTest.start(video.url);
        // Also stops waiting once the outcome is done, so an onError before any dialog ends the
        // wait instead of running the full 20 seconds.
        SupportedHostsResolverTest.awaitMainLooper(() -> ShadowAlertDialog.getLatestAlertDialog() != null || outcome.done());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = org.robolectric.Shadows.shadowOf(dialog);
        // Item 1 lines up with the video's second source, whose file is the link expected after
        // the click.
        assertEquals(video.sources.get(1).label, shadow.getItems()[1].toString());
        shadow.clickOnItem(1);
        SupportedHostsResolverTest.awaitMainLooper(outcome::done);
        // One more idle runs anything posted after the result, so a second callback would show up
        // in the counts.
        ShadowLooper.idleMainLooper();

        assertEquals(0, outcome.errors.get());
        assertEquals(1, outcome.sources.get().size());
        assertEquals(video.sources.get(1).file, outcome.sources.get().get(0).url);
        // The reported label is the converted video's id (DlinkResponseHandler's labelling).
        assertEquals(video.id, outcome.sources.get().get(0).label);
    }
}
