// Stand-in for the app's backend (see StubServer): starts it from the command line.
package stubserver;

/**
 * Starts the stand-in server on the port of the system property trailers.server.port (default
 * 8280) with the shipped seed, and prints the mails it would send (reset and verification codes).
 */
public class Main {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("trailers.server.port", "8280"));
        StubServer server = new StubServer(Catalog.load("stubserver/seed.json"));
        server.start(port);
        System.out.println("Stand-in backend listening on " + server.baseUrl());
        int shown = 0;
        while (true) {
            Thread.sleep(1000);
            synchronized (server.accounts) {
                for (; shown < server.accounts.outbox.size(); shown++) {
                    System.out.println("mail: " + server.accounts.outbox.get(shown));
                }
            }
        }
    }
}
