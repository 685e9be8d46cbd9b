package com.ixlavex.trailers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixlavex.trailers.ui.downloadmanager.core.DownloadEngine;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.AppDatabase;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.DownloadStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.KeyStore;
import java.security.Security;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.conscrypt.Conscrypt;

import stubhosts.HostServer;
import stubserver.Catalog;
import stubserver.StubServer;

/**
 * The stand-in backend for tests that run the app from its start: one server a JVM, on the port
 * that the app's setting (trailers.server.url, read once by AppConstants) names, and beside it the
 * stand-in video hosts, which the resolver's pages and the links it hands out reach.
 */
public final class Backend {

    private static StubServer server;
    private static HostServer hosts;

    private Backend() {
    }

    /** Starts the server once and points the app's setting at it; starts the video hosts too. */
    public static synchronized StubServer start() throws Exception {
        hosts();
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

    /**
     * Starts the stand-in video hosts once, with a certificate naming every host, trusted (beside
     * the platform's authorities) by OkHttp and HttpsURLConnection, and sends those hosts'
     * requests to it; other hosts (the backend on localhost) keep their usual route.
     */
    public static synchronized HostServer hosts() throws Exception {
        if (hosts != null) {
            return hosts;
        }
        // Robolectric puts Conscrypt first for each test, after which the JDK's own TLS can't start
        // (Conscrypt's EC parameters reject curves the JDK lists): put it first now (as a test
        // does), so that the TLS made here, and OkHttp's, is Conscrypt's from a test class's start.
        Security.insertProviderAt(Conscrypt.newProvider(), 1);
        Set<String> names = HostServer.hosts();
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).build();
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().signedBy(root);
        names.forEach(leaf::addSubjectAlternativeName);
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(leaf.build(), root.certificate()).build();
        hosts = new HostServer(serverCertificates.sslContext());

        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
            trust.load(in, "changeit".toCharArray());
        } catch (IOException e) {
            trust.load(null, null);
        }
        trust.setCertificateEntry("stubhosts-root", root.certificate());
        File trustFile = File.createTempFile("stubhosts-trust", ".p12");
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addPlatformTrustedCertificates().addTrustedCertificate(root.certificate()).build().sslSocketFactory());

        ProxySelector usual = ProxySelector.getDefault();
        ProxySelector toHosts = hosts.proxySelector();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return names.contains(uri.getHost()) ? toHosts.select(uri)
                        : usual != null ? usual.select(uri) : Arrays.asList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        return hosts;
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
