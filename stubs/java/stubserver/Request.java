// Stand-in for the app's backend (see StubServer): one parsed HTTP request.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A request as the routes read it: path parameters, query and form fields, headers, uploaded
 * files and the caller's bearer token.
 */
public class Request {

    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> form = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> fileNames = new HashMap<>();
    public final Map<String, String> headers = new HashMap<>();

    public Request(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        headers.forEach((k, v) -> this.headers.put(k.toLowerCase(), v));
        parseUrlEncoded(rawQuery, query);
        String type = this.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.startsWith("multipart/form-data")) {
            int at = type.indexOf("boundary=");
            if (at >= 0) parseMultipart(body, type.substring(at + 9).replace("\"", ""));
        }
    }

    /** A path parameter, query parameter or form field, in that order. */
    public String get(String name) {
        if (params.containsKey(name)) return params.get(name);
        if (form.containsKey(name)) return form.get(name);
        return query.get(name);
    }

    /** The value of a required field; answers 422 when it is missing or blank. */
    public String require(String name) {
        String value = get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new HttpError(422, "The " + name + " field is required.");
        }
        return value.trim();
    }

    /** The page asked for, 1 when none or an invalid one is given. */
    public int page() {
        try {
            // Only the query string is read for the page here, so a page sent as a form field is
            // ignored, and a non-number or a value below 1 both give page 1.
            return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The access token of an "Authorization: Bearer" header, or null. */
    public String bearer() {
        String auth = headers.get("authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return auth.substring(7).trim();
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(delimiter)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                fileNames.put(name, fileName);
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        String key = " " + name + "=\"";
        int at = head.indexOf(key);
        if (at < 0) at = head.indexOf(";" + name + "=\"");
        if (at < 0) return null;
        int start = head.indexOf('"', at) + 1;
        return head.substring(start, head.indexOf('"', start));
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
