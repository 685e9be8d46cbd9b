// Stand-in for the video hosts the resolver library reads (fembed, ok.ru, vimeo, ...), which can't
// be reached here: a small HTTP proxy that answers every host named in its data itself, and the
// hosts of the video files it hands out.
package stubhosts;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import stubserver.StubServer;

/**
 * Serves, for the videos in stubhosts/videos.json, each host's page or API answer in the shape its
 * handler reads. Clients reach it as their HTTP proxy (see proxySelector()), so they keep asking
 * for the hosts by their own names: plain requests arrive in absolute form, and https requests
 * arrive through CONNECT and are answered over TLS with the given server context, whose
 * certificate must name every host of hosts(). A request is answered from the video of that
 * host whose id occurs in its path, query or form body; any other request gets 404. A request to
 * a host of the videos' files gets the file its path names, made as the backend makes its videos
 * (a few seconds of silence a player plays to its end; an HLS playlist for an .m3u8 link).
 */
public class HostServer implements Closeable {
    private final List<HostVideo> videos;
    private final Set<String> fileHosts = new HashSet<>();
    private final SSLContext tls;
    private final ServerSocket serverSocket;

    public HostServer(SSLContext tls) throws IOException {
        this.videos = loadVideos();
        for (HostVideo video : videos) {
            for (HostVideo.Source source : video.sources) {
                fileHosts.add(URI.create(source.file).getHost());
            }
        }
        this.tls = tls;
        this.serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "stubhosts-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The videos of the data file, in file order. */
    public static List<HostVideo> loadVideos() {
        InputStream in = HostServer.class.getResourceAsStream("/stubhosts/videos.json");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<HostVideo>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every host this server answers: the hosts of the videos' pages and of their files. */
    public static Set<String> hosts() {
        Set<String> names = new HashSet<>();
        for (HostVideo video : loadVideos()) {
            names.add(video.host);
            video.sources.forEach(source -> names.add(URI.create(source.file).getHost()));
        }
        return names;
    }

    /** A selector that sends every http and https request through this server. */
    public ProxySelector proxySelector() {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), serverSocket.getLocalPort()));
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "stubhosts-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket raw = socket) {
            String[] requestLine = readLine(raw.getInputStream()).split(" ");
            int contentLength = readHeaders(raw.getInputStream());
            if (requestLine[0].equals("CONNECT")) {
                String host = requestLine[1].substring(0, requestLine[1].lastIndexOf(':'));
                OutputStream out = raw.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(raw, host, raw.getPort(), true);
                secure.setUseClientMode(false);
                String[] innerLine = readLine(secure.getInputStream()).split(" ");
                int innerLength = readHeaders(secure.getInputStream());
                answer(host, "https://" + host, innerLine[1], readBody(secure.getInputStream(), innerLength), secure.getOutputStream());
                secure.close();
            } else {
                URI uri = URI.create(requestLine[1]);
                String target = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
                answer(uri.getHost(), uri.getScheme() + "://" + uri.getRawAuthority(), target, readBody(raw.getInputStream(), contentLength), raw.getOutputStream());
            }
        } catch (IOException | RuntimeException e) {
            // The client went away or sent something this server does not speak; nothing to answer.
        }
    }

    private void answer(String host, String origin, String target, String body, OutputStream out) throws IOException {
        if (fileHosts.contains(host.toLowerCase())) {
            String path = URI.create(target).getPath().substring(1);
            write(out, "200 OK", StubServer.fileType(path, false), StubServer.file(path, false, origin + "/"));
            return;
        }
        String request = URLDecoder.decode(target, StandardCharsets.UTF_8) + " " + URLDecoder.decode(body, StandardCharsets.UTF_8);
        HostVideo found = null;
        for (HostVideo video : videos) {
            if (video.host.equalsIgnoreCase(host) && request.contains(video.id)
                    && (found == null || video.id.length() > found.id.length())) {
                found = video;
            }
        }
        String page = found != null ? HostPages.render(found, request) : null;
        byte[] bytes = (page != null ? page : "not found").getBytes(StandardCharsets.UTF_8);
        write(out, page != null ? "200 OK" : "404 Not Found",
                (page != null && page.startsWith("{") ? "application/json" : "text/html") + "; charset=utf-8", bytes);
    }

    private static void write(OutputStream out, String status, String type, byte[] bytes) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    /** Reads one CRLF-terminated line byte by byte, so nothing past it is consumed. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    /** Skips the headers and returns the Content-Length, 0 when absent. */
    private static int readHeaders(InputStream in) throws IOException {
        int length = 0;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            if (line.toLowerCase().startsWith("content-length:")) {
                length = Integer.parseInt(line.substring(15).trim());
            }
        }
        return length;
    }

    private static String readBody(InputStream in, int length) throws IOException {
        return new String(in.readNBytes(length), StandardCharsets.UTF_8);
    }
}
