// Stand-in for the app's backend (see StubServer): an error answer with its HTTP status.
package stubserver;

/**
 * Thrown by a route to answer with an HTTP error status and a JSON {"message": ...} body.
 */
public class HttpError extends RuntimeException {

    public final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
