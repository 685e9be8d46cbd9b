// Stand-in for tasks.CompletableTask (a small task type from an unserved library).
package tasks;

/**
 * A task that is marked complete once.
 */
public class CompletableTask {

    private volatile boolean completed;

    public void complete() {
        completed = true;
    }
}
