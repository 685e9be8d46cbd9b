/*
 * Keeps one static, process-wide URL string that any code may read or replace.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

public class MdCoreState {
    public static String url;
}
