/*
 * Bundles a context, a source list and a resolve listener as one YoutubeResultHandler value;
 * ConvertClickListener takes one and hands it to each ConvertTaskHolder it builds.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;

import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeResultHandler;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;

public class ConvertRequestContext implements YoutubeResultHandler {
    public final Context context;
    public final ArrayList list;
    public final SupportedHostsResolver.ResolveCallback listener;

    public ConvertRequestContext(Context context, ArrayList list, SupportedHostsResolver.ResolveCallback listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }
}
