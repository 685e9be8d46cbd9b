/*
 * Holds the state that one convert request's response handlers share: the URL array, the chosen
 * entry's index in it, the source list and the resolve listener, exposed as a YoutubeCallback.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeCallback;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;

public class ConvertTaskHolder implements YoutubeCallback {
    public final CharSequence[] sequences;
    public final int index;
    public final ArrayList list;
    public final SupportedHostsResolver.ResolveCallback listener;

    public ConvertTaskHolder(ConvertRequestContext convertContext, CharSequence[] sequences, int index, ArrayList list, SupportedHostsResolver.ResolveCallback listener) {
        this.sequences = sequences;
        this.index = index;
        this.list = list;
        this.listener = listener;
    }
}
