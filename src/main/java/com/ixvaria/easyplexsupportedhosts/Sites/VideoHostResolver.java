/*
 * Resolves a page URL to one playable stream by sending asynchronous GET requests with a fixed
 * desktop browser user agent and scraping the responses. A URL containing arteenz takes two
 * requests. The first page is searched for a src attribute pointing back into the same site, and
 * that page is then fetched and searched for an m3u8 src value. Any other URL is first rewritten
 * by toVidloxEmbedUrl and fetched once, and an https URL is taken from the text after a player and
 * sources sequence. Each path ends in either onResult, with a single Normal source and false, or
 * onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoHostResolver {
    /**
     * The method returns at once, and the outcome arrives later through the request listeners. url
     * must be non-null because contains is called on it directly.
     */
    public static void resolve(final String url, com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        String VidHideUrl = toVidloxEmbedUrl(url);
        timber.log.Timber.Forest.d(VidHideUrl);
        // Any URL containing arteenz anywhere, in the host or the path, takes the two-step branch.
        if (url.contains("arteenz")) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder getRequest = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            getRequest.setUserAgent( "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            new com.androidnetworking.common.ANRequest<>(getRequest).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                @Override
                public void onResponse(String response) {

                    Matcher mUrl = Pattern.compile("src=\"https://www.arteenz.com/(.*?)\"", Pattern.MULTILINE).matcher(response);

                    if (!mUrl.find()) {
                        callback.onError();
                        return;
                    }
                    String myUrl;
                    // The site prefix is added back because the pattern captured only the part
                    // after it.
                    myUrl = "https://www.arteenz.com/" + mUrl.group(1);

                    com.androidnetworking.common.ANRequest.GetRequestBuilder getRequest = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(myUrl);
                    getRequest.setUserAgent( "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                    new com.androidnetworking.common.ANRequest<>(getRequest).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                        @Override
                        public void onResponse(String response) {

                            ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = new ArrayList<>();


                            // The value must end in m3u8 right before its closing quote. The
                            // character before m3u8 is unconstrained because the dot is unescaped.
                            Matcher mUrl = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE)
                                    .matcher(response);

                            // This url shadows the resolve parameter inside this listener. It
                            // holds the scraped stream URL, not the page URL.
                            String url = mUrl.find() ? mUrl.group(1) : null;


                            if (url != null) {
                            com.ixvaria.easyplexsupportedhosts.Model.VideoSource videoSource = new com.ixvaria.easyplexsupportedhosts.Model.VideoSource();
                            videoSource.label = "Normal";
                            videoSource.url = url;
                            sources.add(videoSource);
                            }


                            if (sources.isEmpty()) {
                                callback.onError();
                            } else {
                                callback.onResult(sources, false);
                            }
                        }

                        @Override
                        public void onError(com.androidnetworking.error.ANError anError) {
                            callback.onError();
                        }
                    });

                }

                @Override
                public void onError(com.androidnetworking.error.ANError anError) {
                    callback.onError();
                }
            });

        } else {
            // uri equals url unless the rewrite found a com/ segment.
            String uri = VideoHostResolver.toVidloxEmbedUrl(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder getRequest = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(uri);
            getRequest.setUserAgent( "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            new com.androidnetworking.common.ANRequest<>(getRequest).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                @Override
                public void onResponse(String response) {

                    ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = new ArrayList<>();

                    Matcher mUrl = Pattern.compile(".*player([^\\r\\u0085\\u2028\\u2029]*)sources.*(https:.*)\".*", Pattern.MULTILINE)
                            .matcher(response);

                    String url = mUrl.find() ? mUrl.group(2) : null;

                    timber.log.Timber.Forest.d(url);

                    if (url != null) {
                        com.ixvaria.easyplexsupportedhosts.Model.VideoSource videoSource = new com.ixvaria.easyplexsupportedhosts.Model.VideoSource();
                        videoSource.label = "Normal";
                        videoSource.url = url;
                        sources.add(videoSource);
                    }

                    if (sources.isEmpty()) {
                        callback.onError();
                    } else {
                        callback.onResult(sources, false);
                    }

                }

                @Override
                public void onError(com.androidnetworking.error.ANError anError) {
                    callback.onError();
                }
            });
        }
    }

    // Turns a page URL into its vidlox embed URL unless it already is one.
    public static String toVidloxEmbedUrl(String url) {
        // Besides an embed- URL, one with no com/ in it also falls through and is returned
        // unchanged.
        if (!url.contains("embed-")) {
            String prefix = "https://www.vidlox.io/embed-";
            String id;

            // [^']* stops only at an apostrophe, so the capture runs from the first com/ to the
            // end of the URL, including any query string.
            Matcher m = Pattern.compile("com\\/([^']*)")
                    .matcher(url);
            if (m.find()) {
                id = m.group(1);
                if (id.contains("/")) {
                    id = id.substring(0, id.lastIndexOf("/"));
                }

                return prefix + id + ".html";
            }
        }
        return url;
    }

}
