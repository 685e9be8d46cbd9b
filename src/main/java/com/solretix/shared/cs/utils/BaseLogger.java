package com.solretix.shared.cs.utils;

import android.util.Log;

import com.solretix.shared.cs.levels.Level;

/**
 * Writes tagged messages to the Android log and keeps them in a {@link LogRecord} until flushed.
 * Messages go out at MEDIUM, notices at LOW; a level below {@link #config} is dropped.
 */
public class BaseLogger {

    public boolean enabled = true;
    public Level config = Level.MEDIUM;
    public String tag = "BaseLogger";
    private final LogRecord record = new LogRecord();

    public void write(String type, String message, Throwable error) {
        add(Level.MEDIUM, type, message, error);
    }

    public void writeNotice(String type, String message, Throwable error) {
        add(Level.LOW, type, message, error);
    }

    private void add(Level level, String type, String message, Throwable error) {
        if (level.compareTo(config) < 0) {
            return;
        }
        String line = type + ": " + message;
        Log.println(level == Level.LOW ? Log.INFO : Log.DEBUG, tag, error == null ? line : line + "\n" + Log.getStackTraceString(error));
        synchronized (record) {
            record.add(line);
        }
    }

    public LogRecord getRecord() {
        return record;
    }

    /**
     * Drops the kept lines.
     */
    public void flush() {
        synchronized (record) {
            record.clear();
        }
    }
}
