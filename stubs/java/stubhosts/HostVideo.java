// Part of the stand-in for the video hosts the resolver library reads, which can't be reached here.
package stubhosts;

import java.util.ArrayList;
import java.util.List;

/**
 * One video of the stand-in hosts' data: the link a user would open, the host that serves its page
 * or API answer, the id found in that request, the page shape the host's handler reads, and the
 * video's files with their quality labels.
 */
public class HostVideo {
    public String url;
    public String host;
    public String id;
    public String shape;
    public List<Source> sources = new ArrayList<>();

    /** One file of a video and its quality label. */
    public static class Source {
        public String label;
        public String file;
    }
}
