/*
 * Declares no methods; its instances are cast to ConvertTaskHolder where used.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

public interface YoutubeCallback {

}
