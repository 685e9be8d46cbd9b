package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns an mp4upload page link into its embed page link, and finds the packed player script in a
 * page.
 */
public class Mp4UploadLinkParser {

    /**
     * "https://www.mp4upload.com/abc123" gives "https://www.mp4upload.com/embed-abc123.html"; a
     * link that already contains "embed-" is returned unchanged.
     */
    public static String getEmbedUrl(String url) {
        if (!url.contains("embed-")) {
            Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(url);
            if (matcher.find()) {
                String id = matcher.group(1);
                if (id.contains("/")) {
                    id = id.substring(0, id.indexOf("/"));
                }
                return "https://www.mp4upload.com/embed-" + id.replace(".html", "") + ".html";
            }
        }
        return url;
    }

    /** The line of the page that starts the packed script, or null when there is none. */
    public static String extractScript(String html) {
        Matcher matcher = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\).*").matcher(html);
        return matcher.find() ? matcher.group(0) : null;
    }
}
