// Part of the stand-in for the video hosts the resolver library reads, which can't be reached here.
package stubhosts;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds a host's page or API answer for one video, in the shape named by the video's data: an
 * HTML page with the player setup (plain or packed in the common eval(function(p,a,c,k,e,d)...)
 * form), or a JSON answer of the host's API.
 */
final class HostPages {
    private static final Gson GSON = new Gson();

    private HostPages() {
    }

    /**
     * The answer for the request (path, query and form body), or null for an unknown shape or a
     * path the host does not serve.
     */
    static String render(HostVideo video, String request) {
        List<HostVideo.Source> sources = video.sources;
        String first = sources.isEmpty() ? "" : sources.get(0).file;
        switch (video.shape) {
            case "src":
                return html("player.src({src: \"" + first + "\", type: \"video/mp4\"});");
            case "file":
                return html("jwplayer(\"player\").setup({file: \"" + first + "\", image: \"/poster.jpg\"});");
            case "file-single-quoted":
                return html("jwplayer(\"player\").setup({file:'" + first + "'});");
            case "sources-line":
                return html("var player = videojs('player');\nplayer.setup({\n    sources: [\"" + first + "\"],\n});");
            case "hls":
                return html("var sources = {\"hls\": \"" + first + "\"};");
            case "quoted-link":
                return "<html><body><a href=\"" + first + "\">Download</a></body></html>";
            case "video-tag":
                return videoTag(sources);
            case "popsok":
                return "<html><body>" + (sources.isEmpty() ? "" : "<a class=\"popsok\" aria-label=\"Download file\" href=\"" + first + "\">Download</a>") + "</body></html>";
            case "fbdown":
                return fbdown(sources);
            case "okru":
                return okru(sources);
            case "arteenz":
                return request.contains("/player-")
                        ? html("player.setup({src: \"" + first + "\"});")
                        : "<html><body><iframe src=\"https://www.arteenz.com/player-" + video.id + ".html\"></iframe></body></html>";
            case "asianembed":
                return request.contains("streaming.php")
                        ? html("playerInstance.setup({sources: [{file: '" + first + "'}]});")
                        : "<html><body><li data-video=\"https://asianembed.io/streaming.php?id=" + video.id + "\"></li></body></html>";
            case "packed-file":
                return packedPage("jwplayer(\"player\").setup({file:\"" + first + "\",label:\"" + (sources.isEmpty() ? "" : sources.get(0).label) + "\"});");
            case "packed-file-quoted":
                return packedPage("var options={'file':'" + first + "'};");
            case "packed-mdcore":
                return packedPage("MDCore.wurl=\"" + first.replaceFirst("^http:", "") + "\";");
            case "packed-src-dll":
                return packedPage("player.src({src:'" + first + "',type:'video/mp4'});");
            case "packed-player-src":
                return packedPage("player.src(\"" + first + "\");");
            case "packed-vbind":
                return packedPage("document.write('<div v-bind:file=\"{&quot;" + first + ":0}\"></div>');");
            case "json-file":
                return "{\"file\":\"" + first + "\"}";
            case "json-download-url":
                return "{\"downloadUrl\":\"" + first + "\"}";
            case "json-result-url":
                return GSON.toJson(Map.of("status", 200, "result", Map.of("url", first)));
            case "json-sources":
                return GSON.toJson(Map.of("sources", fileLabels(sources, "file", "label", false)));
            case "json-sources-no-scheme":
                return GSON.toJson(Map.of("sources", fileLabels(sources, "file", "label", true)));
            case "json-video-links":
                return GSON.toJson(Map.of("video", fileLabels(sources, "link", "server", false)));
            case "json-data":
                return GSON.toJson(Map.of("success", true, "data", fileLabels(sources, "file", "label", false)));
            case "json-video-sources":
                return GSON.toJson(Map.of("video", Map.of("sources", fileLabels(sources, "file", "label", false))));
            case "streamsb":
                return streamsb(sources);
            case "uptobox":
                return GSON.toJson(Map.of("statusCode", 0, "data", Map.of("dlLink", first)));
            case "dailymotion":
                // The player metadata API knows a video only under its own path.
                return request.startsWith("/player/metadata/video/" + video.id) ? dailymotion(sources) : null;
            case "vimeo":
                return vimeo(sources);
            case "peertube":
                return peertube(sources);
            case "yt1s":
                return yt1s(video, request);
            default:
                return null;
        }
    }

    private static String html(String script) {
        return "<html><head><title>video</title></head><body><div id=\"player\"></div>\n"
                + "<script type=\"text/javascript\">\n" + script + "\n</script>\n</body></html>";
    }

    /** The script packed into one line: every word becomes its base-36 index in the word list. */
    static String pack(String script) {
        Map<String, Integer> index = new LinkedHashMap<>();
        StringBuffer payload = new StringBuffer();
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(script);
        while (word.find()) {
            Integer position = index.computeIfAbsent(word.group(), key -> index.size());
            word.appendReplacement(payload, Integer.toString(position, 36));
        }
        word.appendTail(payload);
        String escaped = payload.toString().replace("\\", "\\\\").replace("'", "\\'");
        return "eval(function(p,a,c,k,e,d){while(c--)if(k[c])p=p.replace(new RegExp('\\\\b'+c.toString(a)+'\\\\b','g'),k[c]);return p}('"
                + escaped + "'," + 36 + "," + index.size() + ",'" + String.join("|", index.keySet()) + "'.split('|'),0,{}))";
    }

    private static String packedPage(String script) {
        return html(pack(script));
    }

    private static List<Map<String, String>> fileLabels(List<HostVideo.Source> sources, String fileKey, String labelKey, boolean noScheme) {
        List<Map<String, String>> list = new ArrayList<>();
        for (HostVideo.Source source : sources) {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put(fileKey, noScheme ? source.file.replaceFirst("^https:", "") : source.file);
            entry.put(labelKey, source.label);
            entry.put("type", "mp4");
            list.add(entry);
        }
        return list;
    }

    private static String videoTag(List<HostVideo.Source> sources) {
        StringBuilder page = new StringBuilder("<html><body><video controls>");
        for (HostVideo.Source source : sources) {
            page.append("<source src=\"").append(source.file).append("\" label=\"").append(source.label).append("\" type=\"video/mp4\">");
        }
        return page.append("</video></body></html>").toString();
    }

    private static String fbdown(List<HostVideo.Source> sources) {
        StringBuilder page = new StringBuilder("<html><body>");
        for (HostVideo.Source source : sources) {
            page.append("<a id=\"").append(source.label.toLowerCase()).append("link\" href=\"").append(source.file).append("\">Download</a>");
        }
        return page.append("</body></html>").toString();
    }

    private static String okru(List<HostVideo.Source> sources) {
        List<Map<String, String>> videos = new ArrayList<>();
        for (HostVideo.Source source : sources) {
            videos.add(Map.of("name", source.label, "url", source.file));
        }
        String metadata = GSON.toJson(Map.of("videos", videos));
        String options = GSON.toJson(Map.of("flashvars", Map.of("metadata", metadata)));
        String escaped = options.replace("&", "&amp;").replace("\"", "&quot;");
        return "<html><body><div data-module=\"OKVideo\" data-options=\"" + escaped + "\"></div></body></html>";
    }

    /** streamsb names its qualities o, h, n and l (original, high, normal, low). */
    private static String streamsb(List<HostVideo.Source> sources) {
        Map<String, String> keys = Map.of("Original", "o", "High", "h", "Normal", "n", "Low", "l");
        Map<String, Object> result = new LinkedHashMap<>();
        for (HostVideo.Source source : sources) {
            // Every quality reports the same fixed size of 1000 in this stub, whereas the real
            // host gives each file's own size.
            result.put(keys.get(source.label), Map.of("url", source.file, "size", 1000));
        }
        return GSON.toJson(Map.of("status", 200, "result", result));
    }

    private static String dailymotion(List<HostVideo.Source> sources) {
        Map<String, Object> qualities = new LinkedHashMap<>();
        for (HostVideo.Source source : sources) {
            qualities.put(source.label, List.of(Map.of("type", "video/mp4", "url", source.file)));
        }
        return GSON.toJson(Map.of("qualities", qualities));
    }

    private static String vimeo(List<HostVideo.Source> sources) {
        List<Map<String, String>> progressive = new ArrayList<>();
        for (HostVideo.Source source : sources) {
            progressive.add(Map.of("quality", source.label, "url", source.file));
        }
        return GSON.toJson(Map.of("request", Map.of("files", Map.of("progressive", progressive))));
    }

    private static String peertube(List<HostVideo.Source> sources) {
        List<Map<String, Object>> files = new ArrayList<>();
        for (HostVideo.Source source : sources) {
            files.add(Map.of("fileUrl", source.file, "resolution", Map.of("id", Integer.parseInt(source.label.replaceAll("\\D", "")), "label", source.label)));
        }
        return GSON.toJson(Map.of("files", files, "streamingPlaylists", List.of()));
    }

    /** yt1s: the search lists one key per quality, and converting a key gives that file's link. */
    private static String yt1s(HostVideo video, String request) {
        if (request.contains("ajaxConvert")) {
            for (int i = 0; i < video.sources.size(); i++) {
                if (request.contains("k=key" + i + "-")) {
                    return GSON.toJson(Map.of("status", "ok", "dlink", video.sources.get(i).file));
                }
            }
            return GSON.toJson(Map.of("status", "ok", "dlink", ""));
        }
        Map<String, Object> formats = new LinkedHashMap<>();
        for (int i = 0; i < video.sources.size(); i++) {
            formats.put(String.valueOf(i), Map.of("f", "mp4", "q", video.sources.get(i).label, "k", "key" + i + "-" + video.id));
        }
        return GSON.toJson(Map.of("status", "ok", "vid", video.id, "links", Map.of("mp4", formats)));
    }
}
