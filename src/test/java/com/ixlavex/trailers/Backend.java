package com.ixlavex.trailers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixlavex.trailers.ui.downloadmanager.core.DownloadEngine;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.AppDatabase;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.DownloadStorage;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.Catalog;
import stubserver.StubServer;

/**
 * The stand-in backend for tests that run the app from its start: one server a JVM, on the port
 * that the app's setting (trailers.server.url, read once by AppConstants) names.
 */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    /** Starts the server once and points the app's setting at it. */
    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            String url = System.getProperty("trailers.server.url");
            server = new StubServer(Catalog.load("stubserver/seed.json"));
            if (url == null) {
                server.start(0);
                System.setProperty("trailers.server.url", server.baseUrl());
            } else {
                // Another sandbox of this JVM started it: a second server on that port is not needed.
                try {
                    server.start(java.net.URI.create(url).getPort());
                } catch (java.io.IOException alreadyRunning) {
                    // served by the first one
                }
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds (the app's Rx results arrive there). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Starts the download manager anew, as a new process does: its engine and database are made
     * once a JVM, and would keep an earlier test's application, its settings and its files.
     */
    public static void newDownloadManager() throws Exception {
        for (Class<?> type : new Class<?>[] {DownloadEngine.class, DownloadStorage.class, AppDatabase.class}) {
            Field instance = type.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
