/*
 * One process-wide static URL slot, null until some code assigns it.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

public class SharedUrlHolder {
    public static String url;
}
