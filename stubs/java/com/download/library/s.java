// Stand-in for the Justson Downloader's submitter (com.download.library, R8 name s; not served).
package com.download.library;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs downloads on a background thread, one task per URL.
 */
public final class s {

    public static final String e_3 = "Download-" + s.class.getSimpleName();

    /** Runs the downloads. */
    public final Executor a = Executors.newCachedThreadPool();
    /** Guards the running-task map while a task is added. */
    public final Object d = new Object();

    private s() {
    }

    /**
     * Holds the single submitter.
     */
    public static final class c {

        public static final s a = new s();
    }

    /**
     * One submitted download: its task and its worker.
     */
    public final class a implements Runnable {

        final u task;
        private final w worker;

        public a(u task, w worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void run() {
            worker.run();
        }
    }
}
