// Stand-in for the Justson Downloader's running-task map (com.download.library, R8 name z; not
// served).
package com.download.library;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The downloads under way, by URL.
 */
public final class z {

    public final Map<String, w> a = new ConcurrentHashMap<>();

    /**
     * Holds the single map.
     */
    public static final class b {

        public static final z a = new z();
    }
}
