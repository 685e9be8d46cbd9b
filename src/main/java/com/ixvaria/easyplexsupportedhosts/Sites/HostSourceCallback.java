/*
 * Extracts a stream URL from a host page's HTML, choosing the parser by substrings of the host
 * name. vidshar and any unmatched host use StreamUrlParser.parseM3u8; vadbom, vidbam and anavidz
 * use parseMp4; voe uses its own m3u8 pattern. Each branch wraps the result in one "Normal"
 * VideoSource and calls onResult, or calls onError when nothing matched. Request failures also go
 * to onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HostSourceCallback implements StringRequestListener {

    public final String host;
    public final ResolveCallback listener;

    public HostSourceCallback(String host, ResolveCallback listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onResponse(String html) {
        // The tests run in order and contains matches substrings. A host name holding several of
        // these names takes the first branch that matches; for example, one containing both
        // vidshar and voe is parsed by parseM3u8.
        if (host.contains("vidshar")) {
            // Parse link
            String strfile = StreamUrlParser.parseM3u8(html);
            ArrayList<VideoSource> list = new ArrayList<>();
            VideoSource videoSource = new VideoSource();
            videoSource.url = strfile;
            videoSource.label = "Normal";
            list.add(videoSource);
            // The source is added to the list before this check, but the list is handed on only
            // when the url is non-null.
            if (videoSource.url == null) {
                listener.onError();
            } else {
                listener.onResult(list, false);
            }
        } else  if (host.contains("vadbom")) {
            // Parse link
            String strfile = StreamUrlParser.parseMp4(html);
            ArrayList<VideoSource> list = new ArrayList<>();
            VideoSource videoSource = new VideoSource();
            videoSource.url = strfile;
            videoSource.label = "Normal";
            list.add(videoSource);
            if (videoSource.url == null) {
                listener.onError();
            } else {
                listener.onResult(list, false);
            }
        }  else  if (host.contains("voe")) {
            ArrayList<VideoSource> list = new ArrayList<>();
            String encoded = null;
            Pattern pattern = Pattern.compile("(?:[^\\\\\"]|\\\\\\\\|\\\\\")*.m3u8", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(html);
            if (matcher.find()) {
                encoded = matcher.group(0);
            }
            VideoSource videoSource = new VideoSource();
            videoSource.url = encoded;
            videoSource.label = "Normal";
            list.add(videoSource);
            if (videoSource.url == null) {
                listener.onError();
            } else {
                listener.onResult(list, false);
            }
        }
        else  if (host.contains("vidbam")) {
            // Parse link
            String strfile = StreamUrlParser.parseMp4(html);
            ArrayList<VideoSource> list = new ArrayList<>();
            VideoSource videoSource = new VideoSource();
            videoSource.url = strfile;
            videoSource.label = "Normal";
            list.add(videoSource);
            if (videoSource.url == null) {
                listener.onError();
            } else {
                listener.onResult(list, false);
            }
        } else  if (host.contains("anavidz")) {
            // Parse link
            String strfile = StreamUrlParser.parseMp4(html);
            ArrayList<VideoSource> list = new ArrayList<>();
            VideoSource videoSource = new VideoSource();
            videoSource.url = strfile;
            videoSource.label = "Normal";
            list.add(videoSource);
            if (videoSource.url == null) {
                listener.onError();
            } else {
                listener.onResult(list, false);
            }
        } else {
            // Parse link
            String strfile = StreamUrlParser.parseM3u8(html);
            ArrayList<VideoSource> list = new ArrayList<>();
            VideoSource videoSource = new VideoSource();
            videoSource.url = strfile;
            videoSource.label = "Normal";
            list.add(videoSource);
            if (videoSource.url == null) {
                listener.onError();
            } else {
                listener.onResult(list, false);
            }
        }
    }

    /**
     * A request failure is reported the same way as a page with no match.
     */
    @Override
    public void onError(ANError error) {
        listener.onError();
    }

}
