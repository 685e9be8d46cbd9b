package com.ixvaria.easyplexsupportedhosts.Sites;

// Holds the last stream URL found by VidmolyResolver.
public class LastUrlHolder {
    /**
     * Static and unsynchronised; each Vidmoly response overwrites it, possibly with null.
     */
    public static String url;
}
