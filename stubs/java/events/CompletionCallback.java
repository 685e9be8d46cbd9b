// Stand-in for events.CompletionCallback (a small callback type from an unserved library).
package events;

/**
 * Told when an operation has completed.
 */
public interface CompletionCallback {

    void onComplete();
}
