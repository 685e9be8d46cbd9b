package com.ixvaria.easyplexsupportedhosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixlavex.trailers.Backend;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubhosts.HostServer;
import stubhosts.HostVideo;
import stubserver.Catalog;
import stubserver.StubServer;

/**
 * Resolves each link of the stand-in hosts' data through SupportedHostsResolver.resolveUrl: the
 * handler its host is routed to fetches the stand-in's page or API answer under the host's own
 * name and must report exactly that video's files and qualities in one onResult, or onError when
 * the page has none; a link of an unknown host, and one the host answers with 404, take onError.
 * The streamtape and Google Drive links go to the app's backend (the stubserver stand-in, at
 * ixvariaBaseUrl), which answers the files of its seed's host links.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SupportedHostsResolverTest {
    /** An uqload page the stand-in has no video for: it answers 404. */
    private static final String MISSING_UQLOAD_LINK = "https://uqload.com/embed-gone404.html";
    /** An uptobox file the stand-in API has no entry for: it answers 404, with no body to read. */
    private static final String MISSING_UPTOBOX_LINK = "https://uptobox.com/gone404/name";
    private static final String UNKNOWN_HOST_LINK = "https://videos.unknown-host.example/watch/zz1";
    /** A known host, but an id the stand-in has no video for: it answers 404. */
    private static final String MISSING_VIDEO_LINK = "https://www.fembed.com/v/gone404";
    /** A file the hxfile API has no entry for: it answers 404, with no body to read. */
    private static final String MISSING_HXFILE_LINK = "https://hxfile.co/gone404";
    /** A video the dailymotion metadata API has no entry for: it answers 404. */
    private static final String MISSING_DAILYMOTION_LINK = "https://www.dailymotion.com/video/gone404";
    private static HostServer server;
    private static StubServer backend;

    private final String link;

    public SupportedHostsResolverTest(String link) {
        this.link = link;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> links() {
        List<Object[]> links = new ArrayList<>();
        for (HostVideo video : HostServer.loadVideos()) {
            // yt1s answers go through a quality dialog; YoutubeResolveTest covers them.
            if (!video.shape.equals("yt1s")) {
                links.add(new Object[]{video.url});
            }
        }
        for (JsonObject link : backendLinks()) {
            links.add(new Object[]{Catalog.text(link, "url")});
        }
        links.add(new Object[]{MISSING_UQLOAD_LINK});
        links.add(new Object[]{MISSING_UPTOBOX_LINK});
        links.add(new Object[]{UNKNOWN_HOST_LINK});
        links.add(new Object[]{MISSING_VIDEO_LINK});
        links.add(new Object[]{MISSING_HXFILE_LINK});
        links.add(new Object[]{MISSING_DAILYMOTION_LINK});
        return links;
    }

    @Before
    public void startHosts() throws Exception {
        if (server == null) {
            server = Backend.hosts();
            backend = new StubServer(Catalog.load("stubserver/seed.json"));
            backend.start(0);
            // The app points the library at its backend before the first backend call.
            SupportedHostsResolver.ixvariaBaseUrl = backend.baseUrl();
        }
    }

    private static List<JsonObject> backendLinks() {
        try {
            return Catalog.load("stubserver/seed.json").list("hostlinks");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void resolveUrlReportsTheHostsSources() throws Exception {
        HostVideo video = HostServer.loadVideos().stream().filter(v -> v.url.equals(link)).findFirst().orElse(null);
        List<String> expected = video == null ? List.of() : video.sources.stream().map(s -> s.label + " " + s.file).sorted().collect(Collectors.toList());
        for (JsonObject backendLink : backendLinks()) {
            if (Catalog.text(backendLink, "url").equals(link)) {
                expected = List.of("Normal " + Catalog.text(backendLink, "file").replace("{base}", backend.baseUrl()));
            }
        }

        Outcome outcome = resolve(link);

        if (expected.isEmpty()) {
            assertEquals(1, outcome.errors.get());
            assertNull(outcome.sources.get());
        } else {
            assertEquals(0, outcome.errors.get());
            List<VideoSource> sources = outcome.sources.get();
            assertTrue("no onResult for " + link, sources != null);
            assertEquals("onResult calls for " + link, 1, outcome.results.get());
            assertEquals(expected, sources.stream().map(s -> s.label + " " + s.url).sorted().collect(Collectors.toList()));
        }
    }

    /** What the resolver reported for one link. */
    static final class Outcome {
        final AtomicReference<List<VideoSource>> sources = new AtomicReference<>();
        final AtomicInteger errors = new AtomicInteger();
        final AtomicInteger results = new AtomicInteger();

        boolean done() {
            return sources.get() != null || errors.get() > 0;
        }
    }

    /** Resolves the link and waits (running the main looper) for the callback. */
    static Outcome resolve(String link) throws InterruptedException {
        Outcome outcome = start(link);
        awaitMainLooper(outcome::done);
        // Let a second, wrong callback show up before the outcome is judged.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        return outcome;
    }

    /** Hands the link to a new resolver whose callback records into the returned outcome. */
    static Outcome start(String link) {
        Outcome outcome = new Outcome();
        SupportedHostsResolver resolver = new SupportedHostsResolver(RuntimeEnvironment.getApplication());
        resolver.callback = new SupportedHostsResolver.ResolveCallback() {
            @Override
            public void onResult(ArrayList<VideoSource> videos, boolean hasExternalSource) {
                outcome.sources.set(videos);
                outcome.results.incrementAndGet();
            }

            @Override
            public void onError() {
                outcome.errors.incrementAndGet();
            }
        };
        resolver.resolveUrl(link);
        return outcome;
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    static void awaitMainLooper(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
