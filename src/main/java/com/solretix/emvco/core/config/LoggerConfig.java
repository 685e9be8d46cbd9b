package com.solretix.emvco.core.config;

import com.solretix.shared.cs.levels.Level;

/**
 * The logger settings: the lowest level that is written.
 */
public class LoggerConfig {

    public final Level settings = Level.MEDIUM;
}
