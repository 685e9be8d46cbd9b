// Stand-in for the app's backend (see StubServer): the catalogue loaded from the seed file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The read-only catalogue (movies, series with seasons and episodes, anime, live channels,
 * genres, networks, casts, upcoming titles, plans, settings, ad config, subtitles) and the
 * queries the routes run on it: lookup, search, filters, sorting, relations and paging.
 */
public class Catalog {

    /** Items per page of every paged list. */
    public static final int PER_PAGE = 12;

    public final JsonObject seed;

    public Catalog(JsonObject seed) {
        this.seed = seed;
        // An anime says so, as the trailer screen tells an anime from a series.
        for (JsonObject anime : list("animes")) anime.addProperty("is_anime", 1);
        // Every episode video carries its episode's id, which the player's episode strip hands on.
        for (String kind : new String[] {"series", "animes"}) {
            for (JsonObject item : list(kind)) {
                for (JsonElement s : item.getAsJsonArray("seasons")) {
                    for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                        // An episode's number is its id, which the player's genres panel hands on as its episode id.
                        e.getAsJsonObject().add("number", e.getAsJsonObject().get("id"));
                        for (JsonElement v : e.getAsJsonObject().getAsJsonArray("videos")) {
                            v.getAsJsonObject().add("episode_id", e.getAsJsonObject().get("id"));
                        }
                    }
                }
            }
        }
    }

    /** Loads the catalogue from a seed file on the class path (e.g. "stubserver/seed.json"). */
    public static Catalog load(String resource) throws IOException {
        InputStream in = Catalog.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new IOException("Seed not found on the class path: " + resource);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Catalog(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** A list of the seed ("movies", "series", "animes", "streaming", "genres", ...). */
    public List<JsonObject> list(String kind) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = seed.getAsJsonArray(kind);
        if (array == null) throw new HttpError(404, "Unknown list " + kind);
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject object(String name) {
        return seed.getAsJsonObject(name);
    }

    /** The item of a list whose id (or tmdb_id) is the given value; 404 when there is none. */
    public JsonObject find(String kind, String id) {
        for (JsonObject item : list(kind)) {
            if (id.equals(text(item, "id")) || id.equals(text(item, "tmdb_id"))) return item;
        }
        throw new HttpError(404, "No " + kind + " with id " + id);
    }

    /** The list sorted by a key, largest first: "views", "vote_average", "year" or "latest". */
    public List<JsonObject> sorted(String kind, String key) {
        List<JsonObject> items = list(kind);
        Comparator<JsonObject> order;
        switch (key) {
            case "year":
                order = Comparator.comparing(Catalog::date);
                break;
            case "latest":
                order = Comparator.comparing(item -> text(item, "created_at"));
                break;
            default:
                order = Comparator.comparingDouble(item -> number(item, key));
        }
        items.sort(order.reversed());
        return items;
    }

    /** Items of a list having a genre (or live-channel category) id. */
    public List<JsonObject> byGenre(String kind, String genreId) {
        return filter(list(kind), item -> hasId(item.getAsJsonArray("genres"), genreId));
    }

    /** Movies, series and anime shown on a network. */
    public List<JsonObject> byNetwork(String networkId) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[] {"movies", "series", "animes"}) {
            out.addAll(filter(list(kind), item -> hasId(item.getAsJsonArray("networks"), networkId)));
        }
        return out;
    }

    /** Movies, series and anime a cast member plays in. */
    public List<JsonObject> filmography(String castId) {
        find("casts", castId);
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[] {"movies", "series", "animes"}) {
            out.addAll(filter(list(kind), item -> hasId(item.getAsJsonArray("cast"), castId)));
        }
        return out;
    }

    /** Titles whose title or name contains the query, case-insensitively. */
    public List<JsonObject> search(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        if (needle.isEmpty()) return out;
        for (String kind : new String[] {"movies", "series", "animes", "streaming"}) {
            out.addAll(filter(list(kind), item ->
                    (text(item, "title") + "\n" + text(item, "name") + "\n" + text(item, "original_name"))
                            .toLowerCase(Locale.ROOT).contains(needle)));
        }
        return out;
    }

    /** Titles of the same list sharing a genre with the given one, most shared genres first. */
    public List<JsonObject> related(String kind, String id) {
        JsonObject self = find(kind, id);
        JsonArray genres = self.getAsJsonArray("genres");
        List<JsonObject> out = filter(list(kind), item -> item != self && shared(item, genres) > 0);
        out.sort(Comparator.comparingInt((JsonObject item) -> shared(item, genres)).reversed());
        return out;
    }

    /** A season (of a series or an anime) by its id; 404 when there is none. */
    public JsonObject season(String kind, String seasonId) {
        for (JsonObject item : list(kind)) {
            for (JsonElement s : item.getAsJsonArray("seasons")) {
                if (seasonId.equals(text(s.getAsJsonObject(), "id"))) return s.getAsJsonObject();
            }
        }
        throw new HttpError(404, "No season with id " + seasonId);
    }

    /** An episode (by id or tmdb_id) with the ids of its show and season and its show's premium flag added. */
    public JsonObject episode(String kind, String episodeId) {
        for (JsonObject item : list(kind)) {
            for (JsonElement s : item.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject();
                for (JsonElement e : season.getAsJsonArray("episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    if (episodeId.equals(text(episode, "id")) || episodeId.equals(text(episode, "tmdb_id"))) {
                        JsonObject out = episode.deepCopy();
                        out.addProperty("serie_id", text(item, "id"));
                        out.addProperty("serie_name", text(item, "name"));
                        out.addProperty("season_id", text(season, "id"));
                        out.addProperty("season_number", text(season, "season_number"));
                        out.addProperty("poster_path", text(item, "poster_path"));
                        out.addProperty("backdrop_path", text(item, "backdrop_path"));
                        out.add("premium", item.get("premium"));
                        return out;
                    }
                }
            }
        }
        throw new HttpError(404, "No episode with id " + episodeId);
    }

    /** The latest episodes of a list, newest air date first, each with its videos and its first video's link. */
    public List<JsonObject> latestEpisodes(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : list(kind)) {
            for (JsonElement s : item.getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject episode = episode(kind, text(e.getAsJsonObject(), "id"));
                    JsonArray videos = episode.getAsJsonArray("videos");
                    episode.remove("subtitles");
                    episode.addProperty("episode_id", text(episode, "id"));
                    episode.addProperty("episode_name", text(episode, "name"));
                    // The name is the season number, which the rows' titles print as S0<name>E<episode number>.
                    episode.addProperty("name", text(episode, "season_number"));
                    // As the app reads a latest episode: id, type, premium and genres are its show's, episode_id its own.
                    episode.addProperty("id", text(item, "id"));
                    episode.addProperty("type", text(item, "type"));
                    episode.add("premium", item.get("premium"));
                    episode.add("genres", item.get("genres"));
                    // The anime rows show "rating", the series rows "vote_average": the episode's own.
                    episode.add("rating", episode.get("vote_average"));
                    // An anime's row is played by its season_id, which the app sends as the episode's id.
                    if ("animes".equals(kind)) episode.addProperty("season_id", text(episode, "episode_id"));
                    // The row's own link and playback flags (embed, hls, header, ...) are its first video's.
                    if (videos != null && videos.size() > 0) {
                        for (Map.Entry<String, JsonElement> v : videos.get(0).getAsJsonObject().entrySet()) {
                            if (!episode.has(v.getKey())) episode.add(v.getKey(), v.getValue());
                        }
                    }
                    out.add(episode);
                }
            }
        }
        out.sort(Comparator.comparing((JsonObject e) -> text(e, "air_date")).reversed());
        return out;
    }

    /** One page of a list, in the shape of a Laravel paginator. */
    public static JsonObject page(List<JsonObject> items, int page) {
        JsonObject out = new JsonObject();
        int from = (page - 1) * PER_PAGE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + PER_PAGE); i++) data.add(items.get(i));
        int last = Math.max(1, (items.size() + PER_PAGE - 1) / PER_PAGE);
        out.addProperty("current_page", page);
        out.add("data", data);
        out.addProperty("per_page", PER_PAGE);
        out.addProperty("last_page", last);
        out.addProperty("total", items.size());
        if (page < last) out.addProperty("next_page_url", "?page=" + (page + 1));
        else out.add("next_page_url", null);
        return out;
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    public static List<JsonObject> first(List<JsonObject> items, int count) {
        return new ArrayList<>(items.subList(0, Math.min(count, items.size())));
    }

    public static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) if (test.test(item)) out.add(item);
        return out;
    }

    /** A member as text, "" when absent or null. */
    public static String text(JsonObject item, String key) {
        JsonElement e = item.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double number(JsonObject item, String key) {
        JsonElement e = item.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static String date(JsonObject item) {
        String date = text(item, "release_date");
        return date.isEmpty() ? text(item, "first_air_date") : date;
    }

    private static boolean hasId(JsonArray array, String id) {
        if (array == null) return false;
        for (JsonElement e : array) if (id.equals(text(e.getAsJsonObject(), "id"))) return true;
        return false;
    }

    private static int shared(JsonObject item, JsonArray genres) {
        int count = 0;
        for (JsonElement g : genres) if (hasId(item.getAsJsonArray("genres"), text(g.getAsJsonObject(), "id"))) count++;
        return count;
    }
}
