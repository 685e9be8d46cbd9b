package com.ixvaria.easyplexsupportedhosts.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks a script packed in the common eval(function(p,a,c,k,e,d){...}('payload',radix,count,
 * 'word|word|...'.split('|'),...)) form that host pages use to hide their player setup. In the
 * payload each word is a number in the given radix that indexes the word list; an empty entry keeps
 * the number as written.
 */
public class EvalScript {
    private static final Pattern PACKED = Pattern.compile(
            "\\}\\s*\\(\\s*'(.*)'\\s*,\\s*(\\d+|\\[\\])\\s*,\\s*(\\d+)\\s*,\\s*'(.*?)'\\.split\\('\\|'\\)",
            Pattern.DOTALL);
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String packed;
    private String unpacked;

    public EvalScript(String packed) {
        this.packed = packed;
    }

    /** True when the text holds a packed script that can be unpacked. */
    public boolean detect() {
        return unpack() != null;
    }

    public boolean canUnpack() {
        return detect();
    }

    public boolean canDecode() {
        return detect();
    }

    public boolean isDecodable() {
        return detect();
    }

    public boolean isValid() {
        return detect();
    }

    /** The unpacked script, or null when the text is not a packed script. */
    public String unpack() {
        if (unpacked != null || packed == null || !packed.contains("eval(function(p,a,c,k,e,")) {
            return unpacked;
        }
        Matcher matcher = PACKED.matcher(packed);
        if (!matcher.find()) {
            return null;
        }
        String payload = matcher.group(1).replace("\\'", "'").replace("\\\\", "\\");
        int radix = matcher.group(2).equals("[]") ? 62 : Integer.parseInt(matcher.group(2));
        int count = Integer.parseInt(matcher.group(3));
        String[] words = matcher.group(4).split("\\|", -1);
        if (radix < 2 || radix > DIGITS.length() || words.length < count) {
            return null;
        }
        StringBuffer out = new StringBuffer();
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(payload);
        while (word.find()) {
            int index = toIndex(word.group(), radix);
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty()
                    ? words[index] : word.group();
            word.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(out);
        unpacked = out.toString();
        return unpacked;
    }

    public String decode() {
        return unpack();
    }

    public String getScript() {
        return unpack();
    }

    /** Reads the word as a number in the radix, or -1 when it has other characters. */
    private static int toIndex(String word, int radix) {
        int value = 0;
        for (char c : word.toCharArray()) {
            int digit = DIGITS.indexOf(c);
            if (digit < 0 || digit >= radix || value > Integer.MAX_VALUE / radix) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }
}
