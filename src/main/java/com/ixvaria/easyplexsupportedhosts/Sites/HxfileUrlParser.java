package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the file code out of an hxfile link, e.g. "abc123" from "https://hxfile.co/abc123",
 * "https://hxfile.co/abc123/name.mp4" or "https://hxfile.co/embed-abc123.html".
 */
public class HxfileUrlParser {

    public static String getFileId(String url) {
        Matcher matcher = Pattern.compile("co\\/([^']*)").matcher(url);
        if (!matcher.find()) {
            return url;
        }
        String id = matcher.group(1);
        if (id.contains("/")) {
            id = id.substring(0, id.indexOf("/"));
        }
        return id.replace("embed-", "").replace(".html", "");
    }
}
