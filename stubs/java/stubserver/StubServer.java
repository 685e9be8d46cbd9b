/*
 * Stand-in for the app's own backend, which can't be had: the endpoints of
 * com.ixlavex.trailers.data.remote.ApiService that the app calls, the resolver library's calls
 * to the app's backend (supportedhosts/streamtape, googledrive) and its licence check
 * (market/author/sale, which always refuses). Data comes from stubs/resources/stubserver/seed.json.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * A small HTTP server answering the app's backend calls from a seed catalogue and in-memory
 * accounts. Paths sit at the root of the base URL (e.g. http://localhost:8280/settings/{code}).
 */
public class StubServer {

    /** Kinds of titles as the path prefixes and the seed lists name them. */
    private static final Map<String, String> KINDS = Map.of(
            "movies", "movies", "movie", "movies", "media", "movies",
            "series", "series", "serie", "series",
            "animes", "animes", "anime", "animes",
            "streaming", "streaming", "stream", "streaming");

    public final Catalog catalog;
    public final Accounts accounts = new Accounts();
    public final Feedback feedback = new Feedback();
    /** How many requests have been answered so far. */
    public final AtomicInteger answered = new AtomicInteger();
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final Map<Integer, byte[]> avatars = new HashMap<>();
    private HttpServer server;
    private int installs;

    public StubServer(Catalog catalog) {
        this.catalog = catalog;
        catalogueRoutes();
        accountRoutes();
        userDataRoutes();
        hostRoutes();
    }

    /** Starts listening on the port (0 picks a free one) and returns the port in use. */
    public int start(int port) throws IOException {
        // Binds the loopback address only, so only clients on this machine can connect; a backlog
        // of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The base URL the app's Retrofit points at, ending with "/". */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        byte[] raw = null;
        String type = "image/png";
        try {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(), firstHeaders(exchange), Request.readAll(exchange.getRequestBody()));
            // The app's base URL ends in "api/"; its TMDB-style calls go to "api/trailers/".
            String path = request.path.replaceAll("^/+", "").replaceFirst("^api/", "").replaceFirst("^trailers/(ko/)?", "");
            if (path.startsWith("avatars/")) {
                // A non-numeric id after "avatars/" throws NumberFormatException, which the
                // RuntimeException branch turns into a 500 answer.
                raw = avatars.get(Integer.parseInt(path.substring(8)));
                if (raw == null) throw new HttpError(404, "No avatar");
                body = null;
            } else if (path.startsWith("apk/")) {
                raw = updatePackage();
                type = "application/vnd.android.package-archive";
                body = null;
            } else if (path.matches("(videos|live|images|subtitles)/.+")) {
                boolean zipped = zipped(catalog.seed, "{base}" + path);
                type = fileType(path, zipped);
                // Every video, live, image or subtitle link is answered with content made on the
                // spot; only the path's extension and the seed's zip flag shape it, never a stored
                // file.
                raw = file(path, zipped, baseUrl());
                body = null;
            } else {
                body = dispatch(request, path);
            }
        } catch (HttpError e) {
            status = e.status;
            body = message(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = message("Server error: " + e);
        }
        if (raw == null) {
            // Any "{base}" in a seed value or stored value becomes this server's own URL at this
            // point, so links follow whatever port start() picked.
            String text = gson.toJson(body).replace("{base}", baseUrl());
            raw = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        // A length of -1 tells HttpServer that no body follows, which an empty byte array needs.
        exchange.sendResponseHeaders(status, raw.length == 0 ? -1 : raw.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw);
        }
        answered.incrementAndGet();
    }

    /**
     * The files the seed's links name, made here: a few seconds of silence for a video (an HLS link
     * gets a playlist of one such segment, in fragmented MP4, named by its full link under the base
     * URL so that a saved copy of the playlist still finds it), a one-pixel image, a subtitle as an
     * .srt (zipped: a zip holding the .srt). The stand-in hosts serve their video files with it too.
     */
    public static byte[] file(String path, boolean zipped, String base) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("images/")) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", png);
            return png.toByteArray();
        }
        if (path.startsWith("subtitles/")) {
            // One cue over the whole title.
            byte[] srt = "1\n00:00:00,000 --> 01:00:00,000\nSubtitle\n\n".getBytes(StandardCharsets.UTF_8);
            if (!zipped) {
                return srt;
            }
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry(name.replaceFirst("\\.[^.]*$", "") + ".srt"));
                out.write(srt);
                out.closeEntry();
            }
            return zip.toByteArray();
        }
        if (name.endsWith(".m3u8")) {
            return ("#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\n" + base + path.replace(".m3u8", ".m4s") + "\n#EXT-X-ENDLIST\n")
                    .getBytes(StandardCharsets.UTF_8);
        }
        return name.endsWith(".m4s") ? segment(4) : silence(4);
    }

    /** The Content-Type of a file that file() makes. */
    public static String fileType(String path, boolean zipped) {
        if (path.startsWith("images/")) return "image/png";
        if (path.startsWith("subtitles/")) return zipped ? "application/zip" : "application/x-subrip";
        return path.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : path.endsWith(".m4s") ? "audio/mp4" : "audio/wav";
    }

    /** Whether the seed marks the subtitle at this link as zipped ("zip": 1). */
    private static boolean zipped(JsonElement seed, String link) {
        if (seed.isJsonArray()) {
            for (JsonElement e : seed.getAsJsonArray()) {
                if (zipped(e, link)) return true;
            }
        } else if (seed.isJsonObject()) {
            JsonObject item = seed.getAsJsonObject();
            if (link.equals(Catalog.text(item, "link")) && "1".equals(Catalog.text(item, "zip"))) return true;
            for (Map.Entry<String, JsonElement> e : item.entrySet()) {
                if (zipped(e.getValue(), link)) return true;
            }
        }
        return false;
    }

    /** The app's update offered by the settings' url: a package (a zip, as an APK is) naming the latest version. */
    private byte[] updatePackage() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(Catalog.text(catalog.object("settings"), "latestVersion").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** Seconds of silence (16-bit mono PCM at 8 kHz in a WAV file): a stream a player plays to its end. */
    private static byte[] silence(int seconds) {
        int samples = 8000 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return wav.array();
    }

    /**
     * Seconds of silence as an HLS segment: a fragmented MP4 (its own init section, then one
     * fragment) of 16-bit mono PCM at 8 kHz ("sowt"), in samples of a tenth of a second.
     */
    private static byte[] segment(int seconds) {
        byte[] matrix = ByteBuffer.allocate(36).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0)
                .putInt(0).putInt(0).putInt(0x40000000).array();
        byte[] sowt = ByteBuffer.allocate(28).putInt(0).putShort((short) 0).putShort((short) 1).putLong(0)
                .putShort((short) 1).putShort((short) 16).putInt(0).putInt(8000 << 16).array();
        byte[] moov = box("moov",
                box("mvhd", ByteBuffer.allocate(100).putInt(0).putLong(0).putInt(8000).putInt(0).putInt(0x10000).putShort((short) 0x100)
                        .put(new byte[10]).put(matrix).put(new byte[24]).putInt(2).array()),
                box("trak",
                        box("tkhd", ByteBuffer.allocate(84).putInt(7).putLong(0).putInt(1).putInt(0).putInt(0).putLong(0)
                                .putInt(0).putShort((short) 0x100).putShort((short) 0).put(matrix).putLong(0).array()),
                        box("mdia",
                                box("mdhd", ByteBuffer.allocate(24).putLong(0).putInt(0).putInt(8000).putInt(0).putInt(0x55c40000).array()),
                                box("hdlr", ByteBuffer.allocate(25).putLong(0).put("soun".getBytes(StandardCharsets.US_ASCII)).array()),
                                box("minf",
                                        box("smhd", new byte[8]),
                                        box("dinf", box("dref", ByteBuffer.allocate(8).putInt(0).putInt(1).array(), box("url ", ByteBuffer.allocate(4).putInt(1).array()))),
                                        box("stbl", box("stsd", ByteBuffer.allocate(8).putInt(0).putInt(1).array(), box("sowt", sowt)),
                                                box("stts", new byte[8]), box("stsc", new byte[8]), box("stsz", new byte[12]), box("stco", new byte[8]))))),
                box("mvex", box("trex", ByteBuffer.allocate(24).putInt(0).putInt(1).putInt(1).putInt(0).putInt(0).putInt(0).array())));
        int samples = 10 * seconds;
        // The samples start after the fragment (moof, mfhd, traf, tfhd, tfdt, trun) and the mdat header.
        int moofAndMdatHeader = 8 + 16 + 8 + 28 + 20 + 20 + 8;
        byte[] traf = box("traf",
                box("tfhd", ByteBuffer.allocate(20).putInt(0x020038).putInt(1).putInt(800).putInt(1600).putInt(0).array()),
                box("tfdt", ByteBuffer.allocate(12).putInt(0x01000000).putLong(0).array()),
                box("trun", ByteBuffer.allocate(12).putInt(1).putInt(samples).putInt(moofAndMdatHeader).array()));
        byte[] moof = box("moof", box("mfhd", ByteBuffer.allocate(8).putInt(0).putInt(1).array()), traf);
        return box("", box("ftyp", "iso6\0\0\0\0iso6mp41".getBytes(StandardCharsets.US_ASCII)), moov, moof,
                box("mdat", new byte[samples * 1600]));
    }

    /** An MP4 box of the type holding the parts in order; an empty type joins the parts alone. */
    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] part : parts) size += part.length;
        if (!type.isEmpty()) out.writeBytes(ByteBuffer.allocate(8).putInt(size).put(type.getBytes(StandardCharsets.US_ASCII)).array());
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    private JsonElement dispatch(Request request, String path) {
        boolean pathKnown = false;
        for (Route route : routes) {
            // A path that matches a route of another method is remembered, so the answer below is
            // 405 rather than 404.
            if (route.pattern.matcher(path).matches()) pathKnown = true;
            if (route.matches(request, path)) return route.handler.apply(request);
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found: " + path);
    }

    private static Map<String, String> firstHeaders(HttpExchange exchange) {
        Map<String, String> out = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> out.put(k, v.isEmpty() ? "" : v.get(0)));
        return out;
    }

    private void route(String method, String template, java.util.function.Function<Request, JsonElement> handler) {
        routes.add(new Route(method, template, handler));
    }

    private static JsonObject message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out;
    }

    private static JsonObject status(Object value, String text) {
        JsonObject out = message(text);
        if (value instanceof Number) out.addProperty("status", (Number) value);
        else out.addProperty("status", String.valueOf(value));
        return out;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    private static String kind(String prefix) {
        String kind = KINDS.get(prefix);
        if (kind == null) throw new HttpError(404, "Unknown kind " + prefix);
        return kind;
    }

    /** A named list of titles, as the home rows and "see all" dialogs name them. */
    private List<JsonObject> namedList(String name) {
        switch (name) {
            case "movies":
            case "series":
            case "animes":
            case "streaming":
                return catalog.sorted(name, "latest");
            case "trending": {
                List<JsonObject> all = catalog.sorted("movies", "views");
                all.addAll(catalog.sorted("series", "views"));
                all.sort((a, b) -> Double.compare(b.get("views").getAsDouble(), a.get("views").getAsDouble()));
                return all;
            }
            case "new":
            case "latest":
                return catalog.sorted("movies", "latest");
            case "popularmovies":
            case "popular":
                return catalog.sorted("movies", "views");
            case "popularseries":
                return catalog.sorted("series", "views");
            case "latestseries":
                return catalog.sorted("series", "latest");
            case "latestanimes":
                return catalog.sorted("animes", "latest");
            case "thisweek":
                return catalog.sorted("movies", "year");
            case "topteen":
            case "top10":
                return Catalog.first(catalog.sorted("movies", "vote_average"), 10);
            case "featured": {
                // The home carousel's pages (the app's Featured: its type picks the page's actions): the
                // featured movies, series and anime, each under the title the page shows.
                List<JsonObject> pages = new ArrayList<>();
                for (String kind : new String[] {"movies", "series", "animes"}) {
                    for (JsonObject item : Catalog.filter(catalog.sorted(kind, "latest"), m -> m.get("featured").getAsInt() == 1)) {
                        JsonObject page = item.deepCopy();
                        if (!page.has("title")) page.add("title", item.get("name"));
                        pages.add(page);
                    }
                }
                return pages;
            }
            case "choosed":
                return Catalog.filter(catalog.sorted("movies", "latest"), m -> m.get("featured").getAsInt() == 1);
            case "recommended":
                return Catalog.filter(catalog.sorted("movies", "vote_average"), m -> m.get("vote_average").getAsDouble() >= 7);
            case "pinned":
                return Catalog.filter(catalog.list("movies"), m -> m.get("pinned").getAsInt() == 1);
            case "allCasters": {
                List<JsonObject> casts = catalog.list("casts");
                casts.sort((a, b) -> Integer.compare(b.get("views").getAsInt(), a.get("views").getAsInt()));
                return casts;
            }
            case "latestepisodes":
            case "seriesEpisodesAll":
                return catalog.latestEpisodes("series");
            case "latestepisodesanimes":
            case "animesEpisodesAll":
                return catalog.latestEpisodes("animes");
            default:
                throw new HttpError(404, "Unknown list " + name);
        }
    }

    private void catalogueRoutes() {
        // The {code} segment of this and the other catalogue routes is matched but never read, so
        // any value passes.
        route("GET", "settings/{code}", r -> publicSettings());
        route("GET", "installs/store", r -> {
            synchronized (this) {
                // The install count lives only in this object and starts at 0 for each server.
                installs++;
            }
            JsonObject settings = publicSettings();
            settings.addProperty("installs", installs);
            return settings;
        });
        route("GET", "ads", r -> catalog.object("ads"));
        route("POST", "passwordcheck", r -> {
            // A missing or blank app_password fails require() with 422 before any comparison.
            boolean right = r.require("app_password").equals(Catalog.text(catalog.object("settings"), "app_password"));
            return status(right ? 1 : 0, right ? "Password accepted." : "Wrong password.");
        });

        route("GET", "media/homecontent/{code}", r -> home());
        route("GET", "media/suggestedcontent/{code}", r -> wrap("results", searchRows(Catalog.first(namedList("trending"), 12))));
        route("GET", "media/randomMovie/{code}", r -> {
            List<JsonObject> movies = catalog.list("movies");
            // With an empty movies list nextInt(0) throws, which handle() answers with 500.
            return movies.get(random.nextInt(movies.size()));
        });
        route("GET", "search/{query}/{code}", r -> wrap("results", searchRows(catalog.search(r.get("query")))));

        route("GET", "media/detail/{tmdb}/{code}", r -> catalog.find("movies", r.get("tmdb")));
        route("GET", "series/show/{id}/{code}", r -> catalog.find("series", r.get("id")));
        route("GET", "animes/show/{id}/{code}", r -> catalog.find("animes", r.get("id")));
        route("GET", "stream/show/{id}/{code}", r -> catalog.find("streaming", r.get("id")));
        // The movie and series screens read "related", the anime screen "relateds", the live channel screen "streaming".
        route("GET", "{kind}/relateds/{id}/{code}", r -> wrap("streaming".equals(kind(r.get("kind"))) ? "streaming"
                : "animes".equals(kind(r.get("kind"))) ? "relateds" : "related",
                relatedRows(kind(r.get("kind")), Catalog.first(catalog.related(kind(r.get("kind")), r.get("id")), 12))));

        route("GET", "series/season/{seasons_id}/{code}", r -> seasonEpisodes("series", r.get("seasons_id")));
        route("GET", "animes/season/{seasons_id}/{code}", r -> seasonEpisodes("animes", r.get("seasons_id")));
        route("GET", "animes/seasons/{seasons_id}/{code}", r -> {
            JsonObject page = Catalog.page(toList(seasonEpisodes("animes", r.get("seasons_id")).getAsJsonArray("episodes")), r.page());
            page.add("episodes", page.remove("data"));
            return page;
        });
        route("GET", "{kind}/episode/{episode_imdb}/{code}", r -> episodeStream(kind(r.get("kind")), r.get("episode_imdb")));
        route("GET", "{kind}/substitle/{episode_imdb}/{code}", r -> catalog.episode(kind(r.get("kind")), r.get("episode_imdb")));
        route("GET", "substitles/show", r -> wrap("subtitles", slugSubtitles(r.get("slug"))));
        route("GET", "{kind}/episodeshow/{episode_tmdb}/{code}", r -> episodes(catalog.episode(kind(r.get("kind")), r.get("episode_tmdb"))));
        route("GET", "{kind}/showEpisodeNotif/{id}/{code}", r -> episodeNotif(kind(r.get("kind")), r.get("id")));

        route("GET", "{kind}/byviews/{code}", r -> Catalog.page(catalog.sorted(kind(r.get("kind")), "views"), r.page()));
        route("GET", "{kind}/byrating/{code}", r -> Catalog.page(catalog.sorted(kind(r.get("kind")), "vote_average"), r.page()));
        route("GET", "{kind}/byyear/{code}", r -> Catalog.page(catalog.sorted(kind(r.get("kind")), "year"), r.page()));
        route("GET", "{kind}/latestadded/{code}", r -> Catalog.page(catalog.sorted(kind(r.get("kind")), "latest"), r.page()));
        route("GET", "media/{type}/{code}", r -> Catalog.page(namedList(r.get("type")), r.page()));

        route("GET", "genres/list/{code}", r -> wrap("genres", catalog.seed.get("genres")));
        route("GET", "categories/list/{code}", r -> wrap("genres", catalog.seed.get("categories")));
        route("GET", "networks/list/{code}", r -> wrap("networks", catalog.seed.get("networks")));
        route("GET", "networks/lists/{code}", r -> wrap("networks", catalog.seed.get("networks")));
        route("GET", "genres/{type}/all/{code}", r -> Catalog.page(namedList(r.get("type")), r.page()));
        route("GET", "genres/{kind}/show/{id}/{code}", r -> Catalog.page(catalog.byGenre(kind(r.get("kind")), r.get("id")), r.page()));
        route("GET", "genres/{kind}/showPlayer/{id}/{code}", r -> Catalog.page(catalog.byGenre(kind(r.get("kind")), r.get("id")), r.page()));
        // "streaming" asks for every live channel rather than one category.
        route("GET", "categories/streaming/show/{id}/{code}", r -> Catalog.page("streaming".equals(r.get("id"))
                ? catalog.sorted("streaming", "latest") : catalog.byGenre("streaming", r.get("id")), r.page()));
        route("GET", "networks/media/show/{id}/{code}", r -> Catalog.page(catalog.byNetwork(r.get("id")), r.page()));

        route("GET", "cast/detail/{id}/{code}", r -> catalog.find("casts", r.get("id")));
        route("GET", "filmographie/detail/{id}/{code}", r -> Catalog.page(catalog.filmography(r.get("id")), r.page()));
        route("GET", "movie/{id}/credits", r -> credits("movies", r.get("id")));
        route("GET", "tv/{id}/credits", r -> credits("series", r.get("id")));
        route("GET", "tv/{id}/external_ids", r -> {
            JsonObject serie = catalog.find("series", r.get("id"));
            JsonObject out = new JsonObject();
            out.addProperty("id", serie.get("tmdb_id").getAsString());
            out.addProperty("imdb_id", Catalog.text(serie, "imdb_external_id"));
            return out;
        });
        route("GET", "person/{id}/external_ids", r -> {
            JsonObject out = catalog.find("casts", r.get("id")).deepCopy();
            out.add("imdb_id", JsonNull.INSTANCE);
            return out;
        });

        route("GET", "upcoming/latest/{code}", r -> wrap("upcoming", catalog.seed.get("upcoming")));
        route("GET", "upcoming/show/{id}/{code}", r -> catalog.find("upcoming", r.get("id")));
        route("GET", "plans/plans/{code}", r -> wrap("plans", catalog.seed.get("plans")));

        route("GET", "configuration/languages", r -> catalog.seed.get("languages"));
        route("GET", "search/imdbid-{imdb}", r -> subtitles(r.get("imdb"), null, null));
        route("GET", "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}", r ->
                subtitles(r.get("imdb"), r.get("seasonnumber"), r.get("epnumber")));
    }

    /** The app settings without the app password, which only passwordcheck compares. */
    private JsonObject publicSettings() {
        JsonObject settings = catalog.object("settings").deepCopy();
        settings.remove("app_password");
        return settings;
    }

    private JsonObject home() {
        JsonObject out = new JsonObject();
        out.add("featured", Catalog.array(namedList("featured")));
        out.add("latest", Catalog.array(Catalog.first(namedList("latest"), 12)));
        out.add("trending", Catalog.array(Catalog.first(namedList("trending"), 12)));
        out.add("recommended", Catalog.array(Catalog.first(namedList("recommended"), 12)));
        out.add("chosen", Catalog.array(Catalog.first(namedList("choosed"), 12)));
        out.add("popular_series", Catalog.array(Catalog.first(namedList("popularseries"), 12)));
        out.add("series_medias", Catalog.array(Catalog.first(namedList("series"), 12)));
        out.add("this_week", Catalog.array(Catalog.first(namedList("thisweek"), 12)));
        out.add("top10", Catalog.array(namedList("topteen")));
        out.add("anime", Catalog.array(Catalog.first(namedList("latestanimes"), 12)));
        out.add("latest_episodes", Catalog.array(Catalog.first(namedList("latestepisodes"), 12)));
        out.add("latest_episodes_animes", Catalog.array(Catalog.first(namedList("latestepisodesanimes"), 12)));
        out.add("live_tv", Catalog.array(catalog.sorted("streaming", "views")));
        out.add("upcoming", catalog.seed.get("upcoming"));
        out.add("popular_casters", Catalog.array(namedList("allCasters")));
        // The pinned row reads the home answer's "related" list.
        out.add("related", Catalog.array(namedList("pinned")));
        return out;
    }

    /** Titles as the search rows read them: the type capitalised ("Movie", "Serie", "Anime", "Streaming"). */
    private static JsonArray searchRows(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            JsonObject row = item.deepCopy();
            String type = Catalog.text(row, "type");
            if (!type.isEmpty()) row.addProperty("type", Character.toUpperCase(type.charAt(0)) + type.substring(1));
            out.add(row);
        }
        return out;
    }

    /** Related titles; the anime screen's rows open the anime screen only for media type 1, so an anime's carry it. */
    private static JsonArray relatedRows(String kind, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            JsonObject row = item.deepCopy();
            if (kind.equals("animes")) row.addProperty("media_type", 1);
            out.add(row);
        }
        return out;
    }

    private JsonObject seasonEpisodes(String kind, String seasonId) {
        JsonArray episodes = new JsonArray();
        for (JsonElement e : catalog.season(kind, seasonId).getAsJsonArray("episodes")) {
            episodes.add(catalog.episode(kind, Catalog.text(e.getAsJsonObject(), "id")));
        }
        return wrap("episodes", episodes);
    }

    /**
     * The episodes of the season the given episode belongs to (the player plays the next one): a
     * series' whole season, which the player searches for the episode; an anime's from the given
     * episode on, as the player matches the first one with the episode playing.
     */
    private JsonObject episodeNotif(String kind, String episodeId) {
        JsonObject episode = catalog.episode(kind, episodeId);
        JsonObject season = seasonEpisodes(kind, Catalog.text(episode, "season_id"));
        JsonArray episodes = season.getAsJsonArray("episodes");
        while ("animes".equals(kind) && !Catalog.text(episodes.get(0).getAsJsonObject(), "id").equals(Catalog.text(episode, "id"))) {
            episodes.remove(0);
        }
        return season;
    }

    private static JsonObject episodes(JsonObject episode) {
        JsonArray list = new JsonArray();
        list.add(episode);
        return wrap("episodes", list);
    }

    /** The videos of an episode under "streams", as the player's Servers panel reads them. */
    private JsonObject episodeStream(String kind, String episodeId) {
        JsonObject episode = catalog.episode(kind, episodeId);
        JsonArray videos = episode.getAsJsonArray("videos");
        if (videos == null || videos.size() == 0) throw new HttpError(404, "No stream for episode " + episodeId);
        return wrap("streams", videos);
    }

    private JsonObject credits(String kind, String id) {
        JsonObject media = catalog.find(kind, id);
        JsonObject out = new JsonObject();
        out.addProperty("id", Catalog.text(media, "tmdb_id"));
        out.add("casts", media.get("cast"));
        return out;
    }

    private JsonArray subtitles(String imdb, String season, String episode) {
        JsonArray out = new JsonArray();
        for (JsonObject s : catalog.list("subtitles")) {
            if (!imdb.equals(Catalog.text(s, "imdb"))) continue;
            if (season != null && !(season.equals(Catalog.text(s, "season")) && episode.equals(Catalog.text(s, "episode")))) continue;
            out.add(s);
        }
        return out;
    }

    /** The subtitles of the titles served with this slug (none when no title has it, or none is asked). */
    private JsonArray slugSubtitles(String slug) {
        JsonArray out = new JsonArray();
        for (String kind : new String[] {"movies", "series", "animes"}) {
            for (JsonObject title : catalog.list(kind)) {
                if (slug != null && slug.equals(Catalog.text(title, "slug")) && title.has("subtitles")) {
                    out.addAll(title.getAsJsonArray("subtitles"));
                }
            }
        }
        return out;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    private void accountRoutes() {
        route("POST", "register", r -> accounts.register(r.require("name"), r.require("email"), r.require("password")));
        route("POST", "login", r -> accounts.login(r.require("username"), r.require("password")));
        route("GET", "user", r -> accounts.toJson(accounts.authenticate(r.bearer()), catalog));
        route("GET", "user/logout", r -> {
            Accounts.User user = accounts.authenticate(r.bearer());
            accounts.logout(r.bearer());
            JsonObject out = accounts.toJson(user, catalog);
            out.addProperty("message", "Logged out.");
            return out;
        });
        route("PUT", "account/update", r -> {
            Accounts.User user = accounts.authenticate(r.bearer());
            accounts.update(user, r.require("name"), r.require("email"), r.get("password"));
            return accounts.toJson(user, catalog);
        });
        route("POST", "user/avatar", r -> {
            Accounts.User user = accounts.authenticate(r.bearer());
            if (r.files.isEmpty()) throw new HttpError(422, "The avatar field is required.");
            // Only the first uploaded file is kept, whatever its field name, and only in memory; a
            // later upload replaces it.
            avatars.put(user.id, r.files.values().iterator().next());
            user.avatar = "{base}avatars/" + user.id;
            return accounts.toJson(user, catalog);
        });
        route("POST", "password/email", r -> {
            accounts.requestReset(r.require("email"));
            return message("We have emailed your password reset code.");
        });
        route("POST", "password/reset", r -> accounts.reset(r.require("token"), r.require("email"),
                r.require("password"), r.require("password_confirmation")));
        route("POST", "email/resend", r -> {
            Accounts.User user = accounts.authenticate(r.bearer());
            accounts.resendVerification(user);
            JsonObject out = accounts.toJson(user, catalog);
            out.addProperty("message", "Verification link sent.");
            return out;
        });
        // Google and Facebook can't be reached from here, so their tokens can't be checked.
        route("POST", "social/loginGoogle", r -> {
            throw new HttpError(401, "Google sign-in could not be verified.");
        });
        route("POST", "social/loginFacebook", r -> {
            throw new HttpError(401, "Facebook sign-in could not be verified.");
        });

        route("GET", "account/isSubscribed", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("active", Accounts.subscribed(accounts.authenticate(r.bearer())) ? 1 : 0);
            return out;
        });
        route("GET", "subscription/checkexpiration", r -> {
            Accounts.User user = accounts.authenticate(r.bearer());
            // A user who never subscribed has no expiry date, which is told apart from an expired
            // one.
            if (user.expiresOn == null) return status("none", "No subscription.");
            return Accounts.subscribed(user) ? status("active", "Subscription active.") : status("expired", "Subscription expired.");
        });
        // Stripe and PayPal can't be reached from here, so no payment can be confirmed.
        route("POST", "addPlanToUser", r -> {
            accounts.authenticate(r.bearer());
            r.require("stripe_token");
            throw new HttpError(402, "The payment could not be confirmed.");
        });
        route("POST", "updatePaypal", r -> {
            accounts.authenticate(r.bearer());
            r.require("transaction_id");
            throw new HttpError(402, "The payment could not be confirmed.");
        });
        route("GET", "cancelSubscription", r -> cancel(r));
        route("GET", "cancelSubscriptionPaypal", r -> cancel(r));
    }

    private JsonObject cancel(Request r) {
        Accounts.User user = accounts.authenticate(r.bearer());
        accounts.cancel(user);
        return accounts.toJson(user, catalog);
    }

    private void userDataRoutes() {
        route("POST", "{kind}/addtofav/{movieid}", r -> {
            Accounts.User user = accounts.authenticate(r.bearer());
            String kind = kind(r.get("kind"));
            catalog.find(kind, r.get("movieid"));
            accounts.favourites(user, kind).add(r.get("movieid"));
            return status(1, "Added to favourites.");
        });
        route("DELETE", "{kind}/removefromfav/{movieid}", r -> {
            Accounts.User user = accounts.authenticate(r.bearer());
            boolean removed = accounts.favourites(user, kind(r.get("kind"))).remove(r.get("movieid"));
            if (!removed) throw new HttpError(404, "Not in favourites.");
            return status(1, "Removed from favourites.");
        });
        route("GET", "{kind}/isMovieFavorite/{movieid}", r -> {
            Accounts.User user = accounts.authenticate(r.bearer());
            boolean in = accounts.favourites(user, kind(r.get("kind"))).contains(r.get("movieid"));
            return status(in ? 1 : 0, in ? "In favourites." : "Not in favourites.");
        });

        route("POST", "media/addcomment", r -> addComment(r, "movies"));
        route("POST", "media/series/addcomment", r -> addComment(r, "series"));
        route("POST", "media/animes/addcomment", r -> addComment(r, "animes"));
        route("GET", "media/detail/comments/{id}/{code}", r -> wrap("comments", feedback.comments("movies", r.get("id"))));
        route("GET", "media/series/detail/comments/{id}/{code}", r -> wrap("comments", feedback.comments("series", r.get("id"))));
        route("GET", "media/animes/detail/comments/{id}/{code}", r -> wrap("comments", feedback.comments("animes", r.get("id"))));
        route("DELETE", "media/delete/comments/{movie_id}", r -> {
            feedback.deleteComment(accounts.authenticate(r.bearer()), r.get("movie_id"));
            return status(1, "Comment deleted.");
        });

        route("POST", "movies/sendResume/{code}", r -> accounts.saveResume(resumeKey(r), number(r, "user_resume_id"),
                r.require("tmdb"), number(r, "resumeWindow"), number(r, "resumePosition"), number(r, "movieDuration"), r.get("deviceId")));
        route("GET", "movies/resume/show/{id}/{code}", r -> {
            JsonObject resume = accounts.resume(resumeKey(r), r.get("id"));
            return resume == null ? new JsonObject() : resume;
        });

        route("POST", "report/{code}", r -> feedback.add(feedback.reports, optionalUser(r), r.require("title"), r.require("message")));
        route("POST", "suggest/{code}", r -> feedback.add(feedback.suggestions, optionalUser(r), r.require("title"), r.require("message")));
    }

    private JsonObject addComment(Request r, String kind) {
        Accounts.User user = accounts.authenticate(r.bearer());
        catalog.find(kind, r.require("movie_id"));
        return feedback.addComment(user, kind, r.require("movie_id"), r.require("comments_message"));
    }

    /**
     * Resume points belong to the signed-in user; calls without a token (the app reads them back
     * by title id alone) share one store, and the app checks the user id and device the answer names.
     */
    private String resumeKey(Request r) {
        Accounts.User user = optionalUser(r);
        return user != null ? "user:" + user.id : "guest";
    }

    private Accounts.User optionalUser(Request r) {
        if (r.bearer() == null) return null;
        return accounts.authenticate(r.bearer());
    }

    private static int number(Request r, String name) {
        try {
            return Integer.parseInt(r.require(name));
        } catch (NumberFormatException e) {
            throw new HttpError(422, "The " + name + " must be an integer.");
        }
    }

    private void hostRoutes() {
        route("POST", "supportedhosts/streamtape", r -> hostLink("streamtape", r.require("url")));
        route("POST", "googledrive", r -> hostLink("googledrive", r.require("url")));
        // The licence server refuses every purchase code.
        route("GET", "market/author/sale", r -> {
            throw new HttpError(404, "No sale belonging to the current user found with that code");
        });
    }

    private JsonObject hostLink(String host, String url) {
        for (JsonObject link : catalog.list("hostlinks")) {
            if (host.equals(Catalog.text(link, "host")) && url.equals(Catalog.text(link, "url"))) {
                JsonObject out = new JsonObject();
                out.addProperty("url", Catalog.text(link, "file"));
                out.addProperty("file", Catalog.text(link, "file"));
                return out;
            }
        }
        throw new HttpError(404, "The link could not be resolved.");
    }

}
