/*
 * Turns a player link into video sources by taking an id from the link, picking an API host by
 * looking for known host names in the link, and posting to that host's api/source/<id> path. The
 * reply is read by parseSources, which turns the JSON data array into VideoSource entries. The
 * list is passed through DownloadComponents.arrangeSources and then to the caller's
 * ResolveCallback with the flag true. A missing id, a network error, or a reply that is not JSON
 * or lacks data all end in callback.onError. Requests are sent asynchronously, so resolveSources
 * returns before the callback runs.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SiteSourceResolver {

    /**
     * Returns the list built from the object's data array, or null when the reply has no data key
     * or fails to parse. Each array entry must hold the string fields file and label. If either is
     * missing, getString throws JSONException, the entries already added are discarded, and null
     * is returned. An empty data array returns an empty list, not null, and callers treat that as
     * success.
     */
    public static ArrayList parseSources(String response) {
        ArrayList<VideoSource> videosSources = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("data")) {
                JSONArray data = object.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject source = data.getJSONObject(i);
                    // Logs each file value at debug level before it is added.
                    Timber.d("URLS : " + source.getString("file"), new Object[0]);
                    // The same list is passed on every pass, so entries build up in videosSources
                    // in array order.
                    DownloadComponents.addVideoSource(source.getString("file"), source.getString("label"), videosSources);
                }
            } else {
                return null;
            }
            return videosSources;
        } catch (JSONException e) {
            // The error is only printed; control falls through to the null return below.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Extracts the id, chooses an API host by substring tests on url, and sends a single POST
     * whose reply decides between onResult and onError. Every path through this method and its
     * listeners ends in a call to callback.onResult or callback.onError.
     */
    public static void resolveSources(String url, SupportedHostsResolver.ResolveCallback callback) {
        String id = null;
        // The video id follows "v/", "f/", "v=" or "f=" and ends at the next separator
        Pattern pattern = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
        // Only the first match in the whole url is used, so any earlier v/, f/, v= or f= wins. For
        // a path such as v/abc123?x=1, group 3 is abc123, because the character class stops at /,
        // &, ? and #.
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            id = matcher.group(3).replaceAll("&|/", "");
        }
        // With no id, no request is made and the failure is reported at once.
        if (id != null) {
            // Host tests run from top to bottom, and the first name found anywhere in url, query
            // string included, picks the endpoint. A url that names none of them falls through to
            // the last branch.
            if (url.contains("7pow")) {
                // No body or parameters are added to the builder, so the request carries only the
                // id in its path.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://7pow.me/api/source/" + id);
                // getAsString runs the request asynchronously and hands either the reply text or
                // an ANError to this listener.
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // A null list means the reply lacked data or was not valid JSON; an empty
                        // list still counts as a result.
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            // The flag true is passed on every success here, while
                            // EvalSourceParser and SrcSourceParser pass false.
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        // The ANError is dropped, so the caller learns only that resolving failed.
                        callback.onError();
                    }
                });
            } else if (url.contains("purefiles")) {
                // Request and reply handling are identical to the 7pow branch; only the host
                // differs.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://purefiles.in/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("gdstream")) {
                // Reached only when neither 7pow nor purefiles appears in url.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://gdstream.net/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("vanfem")) {
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://vanfem.com/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("oracleclouds")) {
                // Like every branch here, a network failure and an unusable reply both end in the
                // same onError call.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://oracleclouds.live/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("diampokusy")) {
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://diampokusy.com/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("mycineplay")) {
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://mycineplay.co/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("manasx")) {
                // The id taken by the regex is reused unchanged for whichever host is chosen.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://manasx.xyz/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("kotakajair")) {
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://kotakajair.xyz/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("suzihaza")) {
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://suzihaza.com/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("psadns")) {
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://psadns.xyz/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("pp-dns")) {
                // The hyphenated name must appear whole, so a url that contains dns without the
                // pp- prefix moves on to later tests.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://pp-dns.xyz/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("ll-dns")) {
                // Tested after pp-dns, so a url containing both names is sent to pp-dns.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://ll-dns.xyz/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("ff-dns")) {
                // Tested after ll-dns and before the fallback.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://ff-dns.xyz/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("otcplay")) {
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://otcplay.fun/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("kawaiifansub")) {
                // Tested before mifilm, so a url containing both goes here.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://kawaiifansub.com/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else if (url.contains("mifilm")) {
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://mifilm.xyz/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            } else {
                // Fallback for any url that has an id but none of the listed host names, including
                // hosts not named above.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://diasfem.com/api/source/" + id);
                new ANRequest<>(request).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList videosSources = parseSources(response);
                        if (videosSources != null) {
                            callback.onResult(DownloadComponents.arrangeSources(videosSources), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        callback.onError();
                    }
                });
            }

        } else {
            // Reached when the pattern found no v or f segment in url.
            callback.onError();
        }

    }

}
