// Stand-in for the app's backend (see StubServer): one endpoint's method, path and handler.
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An endpoint: an HTTP method and a path template such as "media/detail/{tmdb}/{code}" (a
 * placeholder may sit inside a segment, as in "search/imdbid-{imdb}"), and what answers it.
 */
public class Route {

    public final String method;
    public final Pattern pattern;
    public final List<String> names = new ArrayList<>();
    public final Function<Request, JsonElement> handler;

    public Route(String method, String template, Function<Request, JsonElement> handler) {
        this.method = method;
        this.handler = handler;
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\{([A-Za-z_]+)\\}").matcher(template);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        this.pattern = Pattern.compile(regex.toString());
    }

    /** Fills the request's path parameters and returns true when the request is for this route. */
    public boolean matches(Request request, String path) {
        if (!method.equals(request.method)) return false;
        Matcher m = pattern.matcher(path);
        if (!m.matches()) return false;
        for (int i = 0; i < names.size(); i++) {
            request.params.put(names.get(i), java.net.URLDecoder.decode(m.group(i + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return true;
    }
}
