package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Mp4UrlExtractor {

    /**
     * Returns the first quoted "file:" value ending in "v.mp4", with backslash escapes left as
     * written; for file: "a\/v.mp4" it returns a\/v.mp4.
     */
    public static String extractMp4Url(String htmlContent) {
        // Regular expression to match the mp4 URL
        String regex = "file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"";

        // Create a pattern using the regular expression
        Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);

        // Create a matcher with the input string
        Matcher matcher = pattern.matcher(htmlContent);

        // Check if the pattern matches
        if (matcher.find()) {
            // Return the first group which contains the URL
            return matcher.group(1);
        } else {
            // If no match is found, return null
            return null;
        }
    }
}
