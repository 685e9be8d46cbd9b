/*
 * Dialog click handler that reads the chosen entry's title and URL from two parallel arrays and
 * queues a Volley POST to a conversion API for that pair. A ConvertTaskHolder built from the same
 * index, URL array, source list and listener is shared by the success and error handlers, so the
 * reply can be tied back to the chosen entry. The context is used only to reach the shared request
 * queue.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;
import android.content.DialogInterface;

import com.ixvaria.easyplexsupportedhosts.Sites.youtube.DlinkResponseHandler;
import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeVideoRequest;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;

public final class ConvertClickListener implements DialogInterface.OnClickListener {
    public final ConvertRequestContext convertContext;
    public final Context context;
    public final SupportedHostsResolver.ResolveCallback listener;
    public final ArrayList sources;
    public final CharSequence[] titles;
    public final CharSequence[] urls;

    public ConvertClickListener(ConvertRequestContext convertContext, Context context, CharSequence[] titles, CharSequence[] urls, ArrayList sources, SupportedHostsResolver.ResolveCallback listener) {
        this.convertContext = convertContext;
        this.context = context;
        this.titles = titles;
        this.urls = urls;
        this.sources = sources;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConvertRequestContext convertContext = this.convertContext;
        Context context = this.context;
        CharSequence[] titles = this.titles;
        CharSequence[] urls = this.urls;
        ArrayList sources = this.sources;
        SupportedHostsResolver.ResolveCallback listener = this.listener;
        // titles and urls must both cover every dialog item and hold Strings, since which indexes
        // both arrays; a shorter array throws and a non-String element fails the cast.
        String title = (String) titles[which];
        String url = (String) urls[which];
        ConvertTaskHolder taskHolder = new ConvertTaskHolder(convertContext, urls, which, sources, listener);
        // request method 1 is POST
        SupportedHostsResolver.volleyQueue(context)
                .add(new YoutubeVideoRequest(1,
                "https://yt1s.com/api/ajaxConvert/convert",
                new DlinkResponseHandler(taskHolder, 0),
                new DlinkResponseHandler(taskHolder, 1), title, url));
    }
}
