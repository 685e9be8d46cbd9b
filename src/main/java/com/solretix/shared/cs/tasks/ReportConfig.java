package com.solretix.shared.cs.tasks;

/**
 * The parts of a diagnostic report, written out in order by {@link ReportTask}.
 */
public class ReportConfig {

    public String header;
    public String details;
    public String context;
    public String metadata;
    public String extras;
    public String footer;
}
