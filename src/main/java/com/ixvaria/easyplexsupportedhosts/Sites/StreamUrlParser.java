/*
 * Static helpers that return the first double-quoted value after file: that ends in m3u8 or mp4,
 * or null when there is none.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StreamUrlParser {

    public static String parseM3u8(String html) {
        String url = null;
        Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        if (matcher.find()) {
            url = matcher.group(1);
        }
        return url;
    }

    public static String parseMp4(String html) {
        String url = null;
        Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        if (matcher.find()) {
            url = matcher.group(1);
        }
        return url;
    }

}
