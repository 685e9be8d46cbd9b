/*
 * Runnable that, when run, hands each field of the ReportConfig given at construction to Debug.d,
 * one call per value.
 */
package com.solretix.shared.cs.tasks;

import com.solretix.shared.cs.utils.Debug;

import java.util.Objects;

/**
 * Passes the values of a {@link ReportConfig} to {@link Debug}.
 */

public class ReportTask implements Runnable {

  public final ReportConfig config;

  public ReportTask(ReportConfig config) {
    this.config = config;
  }

  @Override
  public void run() {

    // Output order is header, a null entry, then details, context, metadata, extras and footer.
    Debug.d((Object) config.header);

    Objects.requireNonNull(config);
    Debug.d((Object) null);

    Debug.d((Object) config.details);
    Debug.d((Object) config.context);
    Debug.d((Object) config.metadata);
    Debug.d((Object) config.extras);
    Debug.d((Object) config.footer);
  }
}
