// Stand-in for a Justson Downloader runnable (com.download.library, R8 name p; not served).
package com.download.library;

/**
 * Runs a submitted download on the submitter's executor, and drops it from the running map
 * when it ends.
 */
public final class p implements Runnable {

    private final s submitter;
    private final s.a task;

    public p(s submitter, s.a task) {
        this.submitter = submitter;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            synchronized (submitter.d) {
                z.b.a.a.remove(task.task.h);
            }
        }
    }
}
