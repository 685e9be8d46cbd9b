package com.solretix.shared.cs.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines a logger has written since its last flush.
 */
public class LogRecord {

    public final List<String> lines = new ArrayList<>();

    public void add(String line) {
        lines.add(line);
    }

    public void clear() {
        lines.clear();
    }
}
