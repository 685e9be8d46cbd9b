/*
 * Turns a file page URL into the host's embed-<path>.html page URL, leaving URLs that already
 * contain embed- unchanged.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PandaFilesUrlBuilder {

    public static String buildPandaEmbedUrl(String url) {
        if (!url.contains("embed-")) {
            Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(url);
            if (matcher.find()) {
                String path = matcher.group(1);

                if (path.contains("/")) {
                    // Keeps only the part before the last slash, so abc/name.mp4 gives abc; a URL
                    // without com/ is returned unchanged.
                    path = path.substring(0, path.lastIndexOf("/"));
                }

                url = "https://pandafiles.com/embed-" + path + ".html";
            }
        }
        return url;
    }
}
