package com.ixvaria.easyplexsupportedhosts.Model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoSource implements Comparable {
    public String label;
    public String url;

    // Labels starting with a digit are compared by their digits, other labels by length
    @Override
    public int compareTo(Object videoSource) {
        // The pattern tests both labels, and the digit branch parses both labels'
        // digits. For example, "720p" against "1080p" gives 720 - 1080 = -360.
        Pattern pattern = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(((VideoSource) videoSource).label);
        if (matcher.find() && pattern.matcher(label).find()) {
            int a = Integer.valueOf(label.replaceAll("\\D+", ""));
            int b = Integer.valueOf(((VideoSource) videoSource).label.replaceAll("\\D+", ""));
            return a - b;
        } else {
            int a = label.length();
            int b = ((VideoSource) videoSource).label.length();
            return a - b;

        }
    }

    @Override
    public String toString() {
        return label;
    }
}
