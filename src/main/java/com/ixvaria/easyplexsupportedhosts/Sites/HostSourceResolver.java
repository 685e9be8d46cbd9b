/*
 * Resolves a video host URL into VideoSource entries and reports them through a ResolveCallback,
 * either as onResult with a list and a flag or as onError. resolveHostSources picks a branch by
 * which substring the URL contains, tested in a fixed order so the first match wins. Every branch
 * starts with an asynchronous GET of that URL. The responses are read as JSON source lists,
 * scraped with regexes for a file, src or url value, or unpacked through EvalScript.
 * parseJsonSources and extractFileUrl are helpers shared by those branches, and the two static
 * fields hold state shared across all calls.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.os.Handler;
import android.os.Looper;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixvaria.easyplexsupportedhosts.Utils.EvalScript;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class HostSourceResolver {

    /**
     * Static, so shared by every caller. It is written only in the branch that fetches a second
     * URL, where each source entry overwrites it with its file value prefixed by https:, leaving
     * the last entry's value.
     */
    public static String fallbackUrl;
    /**
     * Set to true at the start of every resolveHostSources call and never set back to false in
     * this class; one branch reads it to choose between two ways of handling the response.
     */
    public static boolean streamfreeSeen = false;

    /**
     * Reads a top-level "sources" array, turns each entry's label and file into a VideoSource, and
     * calls onResult with true when at least one was built. A missing "sources" key leaves the
     * list empty and gives onError, as does any parse failure.
     */
    public static void parseJsonSources(String jsonResponse, ResolveCallback callback) {
        ArrayList<VideoSource> videoSources = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            if (jsonObject.has("sources")) {
                JSONArray sourcesArray = jsonObject.getJSONArray("sources");
                for (int i = 0; i < sourcesArray.length(); i++) {
                    JSONObject sourceObj = sourcesArray.getJSONObject(i);
                    Timber.Forest.d("URL %s", sourceObj.getString("file"));
                    Timber.Forest.d("LABEL %s", sourceObj.getString("label"));

                    VideoSource source = new VideoSource();
                    source.label = sourceObj.getString("label");
                    // The file value is taken as scheme-relative, so a value starting with //
                    // gains only the https: scheme in front.
                    source.url = "https:" + sourceObj.getString("file");
                    videoSources.add(source);
                }
            }
            if (videoSources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(videoSources, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    /**
     * Returns the raw value of the first "file":"..." pair in the text, with its backslash escapes
     * still in place, or null when there is none. After "file": the pattern allows extra quotes
     * before the opening one. The value must have at least one character, because the group ends
     * with a single . before the closing quote. Example: for "file":"\/\/h\/a.mp4" it returns
     * \/\/h\/a.mp4, which callers turn into plain slashes with replace.
     */
    public static String extractFileUrl(String html) {
        Matcher matcher = Pattern.compile("\"file\":\"*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE)
                .matcher(html);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Starts an asynchronous resolve and returns at once; the outcome reaches the callback later
     * from the network listeners, and in one branch from a Handler on the main thread. The URL is
     * tested against the substrings in the order written, so a URL containing two of them takes
     * the earlier branch. Anything unmatched falls to the last branch, which chooses again by
     * substring once the page has arrived.
     */
    public static void resolveHostSources(String url, ResolveCallback callback) {
        streamfreeSeen = true;

        if (url.contains("streamfree")) {
            Timber.Forest.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            // The first response is not read; its arrival only triggers a second GET of the same
            // URL, and that second body is the one parsed as JSON. A failure of either request
            // ends in onError.
            new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    Timber.Forest.d(url);
                    com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                    new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            ArrayList<VideoSource> sources = new ArrayList<>();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.has("sources")) {
                                    JSONArray sourcesArray = jsonObject.getJSONArray("sources");
                                    for (int i = 0; i < sourcesArray.length(); i++) {
                                        JSONObject sourceObj = sourcesArray.getJSONObject(i);
                                        Timber.Forest.d("URL %s", sourceObj.getString("file"));
                                        Timber.Forest.d("LABEL %s", sourceObj.getString("label"));

                                        VideoSource source = new VideoSource();
                                        source.label = sourceObj.getString("label");
                                        // Unlike parseJsonSources, this keeps the file value as
                                        // sent, with no https: prefix.
                                        source.url = sourceObj.getString("file");
                                        sources.add(source);
                                    }
                                }
                                if (sources.isEmpty()) {
                                    callback.onError();
                                } else {
                                    callback.onResult(sources, true);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onError();
                            }
                        }

                        @Override
                        public void onError(com.androidnetworking.error.ANError error) {
                            callback.onError();
                        }
                    });
                }

                @Override
                public void onError(com.androidnetworking.error.ANError error) {
                    callback.onError();
                }
            });

        } else if (url.contains("faselhd")) {
            Timber.Forest.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    ArrayList<VideoSource> sources = new ArrayList<>();
                    // Matches a key ending in file" followed by optional whitespace and a quoted
                    // value, counting escaped characters as part of the value. For file":
                    // "a\/b.mp4" group 1 is a\/b.mp4. The value is used without unescaping, and
                    // only the first match counts.
                    Matcher matcher = Pattern.compile("file\":\\s*\"((?:\\\\.|[^\"\\\\])*)\"",
                            Pattern.MULTILINE).matcher(response);
                    String fileUrl = matcher.find() ? matcher.group(1) : null;

                    // The source is built before the null check but added only when a value was
                    // found, so a page with no match yields onError.
                    VideoSource source = new VideoSource();
                    source.label = "Auto";
                    source.url = fileUrl;
                    if (fileUrl != null) {
                        sources.add(source);
                    }

                    if (sources.isEmpty()) {
                        callback.onError();
                    } else {
                        // Reports with false, while the JSON branches pass true.
                        callback.onResult(sources, false);
                    }
                }

                @Override
                public void onError(com.androidnetworking.error.ANError error) {
                    callback.onError();
                }
            });

        } else if (url.contains("vps.putmovies.com")) {
            Timber.Forest.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    Timber.Forest.d(url);
                    // As in the first branch, the first body is ignored and the same URL is
                    // requested again. Here the second body goes to parseJsonSources, so file
                    // values get the https: prefix.
                    com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                    new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            parseJsonSources(response, callback);
                        }

                        @Override
                        public void onError(com.androidnetworking.error.ANError error) {
                            callback.onError();
                        }
                    });
                }

                @Override
                public void onError(com.androidnetworking.error.ANError error) {
                    callback.onError();
                }
            });

        } else if (url.contains("easyplayer")) {
            if (streamfreeSeen) {
                Timber.Forest.d(url);
                com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Timber.Forest.d(url);
                        // The same double request as above, with the second body parsed by
                        // parseJsonSources.
                        com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                        new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                            @Override
                            public void onResponse(String response) {
                                parseJsonSources(response, callback);
                            }

                            @Override
                            public void onError(com.androidnetworking.error.ANError error) {
                                callback.onError();
                            }
                        });
                    }

                    @Override
                    public void onError(com.androidnetworking.error.ANError error) {
                        callback.onError();
                    }
                });

            } else {
                Timber.Forest.d(url);
                com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<VideoSource> sources = new ArrayList<>();
                        String urlValue = extractFileUrl(response);
                        // extractFileUrl keeps JSON escapes, so they are undone before the scheme
                        // is added: \/\/h\/a.mp4 becomes //h/a.mp4 and then gains https: in front.
                        String fullUrl = "https:" + urlValue.replace("\\/", "/");

                        Timber.Forest.d("URL IS%s", fullUrl);

                        VideoSource source = new VideoSource();
                        source.label = "Normal";
                        source.url = fullUrl;
                        sources.add(source);

                        if (sources.isEmpty()) {
                            callback.onError();
                        } else {
                            callback.onResult(sources, false);
                        }
                    }

                    @Override
                    public void onError(com.androidnetworking.error.ANError error) {
                        callback.onError();
                    }
                });
            }

        } else if (url.contains("xkanga")) {
            Timber.Forest.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    ArrayList<VideoSource> sources = new ArrayList<>();
                    // Here the key is unquoted, as in a script object literal (file: "..." with
                    // optional whitespace). Group 1 is the first such value, with its escapes left
                    // in place.
                    Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*)\"",
                            Pattern.MULTILINE).matcher(response);
                    String fileUrl = matcher.find() ? matcher.group(1) : null;

                    VideoSource source = new VideoSource();
                    source.label = "Normal";
                    source.url = fileUrl;
                    if (fileUrl != null) {
                        sources.add(source);
                    }

                    if (sources.isEmpty()) {
                        callback.onError();
                    } else {
                        callback.onResult(sources, false);
                    }
                }

                @Override
                public void onError(com.androidnetworking.error.ANError error) {
                    callback.onError();
                }
            });

        } else if (url.contains("bostream")) {
            Timber.Forest.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    ArrayList<VideoSource> sources = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Expects a "video" array whose entries give link and server; the server
                        // string becomes the label passed to addSource.
                        if (jsonObject.has("video")) {
                            JSONArray videoArray = jsonObject.getJSONArray("video");
                            for (int i = 0; i < videoArray.length(); i++) {
                                JSONObject videoObj = videoArray.getJSONObject(i);
                                String link = videoObj.getString("link");
                                String server = videoObj.getString("server");
                                DownloadComponents.addSource(link, server, sources);
                            }
                        } else {
                            sources = null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        sources = null;
                    }

                    // An empty "video" array still reaches onResult through prepareSources; only a
                    // missing key or malformed JSON gives onError.
                    if (sources != null) {
                        callback.onResult(DownloadComponents.prepareSources(sources), true);
                    } else {
                        callback.onError();
                    }
                }

                @Override
                public void onError(com.androidnetworking.error.ANError error) {
                    callback.onError();
                }
            });

        } else {
            Timber.Forest.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    // This fallback branch checks the URL again after the page arrives. One marker
                    // leads to a second request, another to a direct file scrape, and anything
                    // else to decoding an eval(...) script.
                    if (url.contains("dooosub")) {
                        // Look for URL pattern in dooosub response
                        Matcher urlMatcher = Pattern.compile("url:\\s*\"((?:\\\\.|[^\"\\\\])*)\"",
                                Pattern.MULTILINE).matcher(response);
                        // Takes the first url: "..." value in the page, with its escapes kept, and
                        // prefixes it with https: to form the address of a JSON document that is
                        // fetched next.
                        String extractedUrl = urlMatcher.find() ? urlMatcher.group(1) : null;
                        String fullUrl = "https:" + extractedUrl;

                        com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(fullUrl);
                        new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                            @Override
                            public void onResponse(String response) {
                                ArrayList<VideoSource> sources = new ArrayList<>();
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.has("sources")) {
                                        JSONArray sourcesArray = jsonObject.getJSONArray("sources");
                                        for (int i = 0; i < sourcesArray.length(); i++) {
                                            JSONObject sourceObj = sourcesArray.getJSONObject(i);
                                            String fileUrl = sourceObj.getString("file");
                                            String label = sourceObj.getString("label");
                                            DownloadComponents.addSource(fileUrl, label, sources);
                                            // Each entry is added through addSource and its
                                            // prefixed file value is written to the static
                                            // fallbackUrl, so after the loop that field holds the
                                            // last entry's value.
                                            fallbackUrl = "https:" + sourceObj.getString("file");
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A parse failure is only logged; the delayed onError below
                                    // runs either way.
                                    e.printStackTrace();
                                }

                                // The list built above is not handed to the callback. Whatever was
                                // parsed, onError is posted to the main thread's Looper and runs
                                // 1500 ms later, after fallbackUrl has been written.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> callback.onError(), 1500L);
                            }

                            @Override
                            public void onError(com.androidnetworking.error.ANError error) {
                                callback.onError();
                            }
                        });

                    } else if (url.contains("vupload")) {
                        ArrayList<VideoSource> sources = new ArrayList<>();
                        // Uses the extractFileUrl value with escaped slashes undone; no scheme is
                        // added.
                        String extractedUrl = extractFileUrl(response);

                        VideoSource source = new VideoSource();
                        source.label = "Normal";
                        if (extractedUrl != null) {
                            // Example: \/\/h\/a.mp4 becomes //h/a.mp4.
                            source.url = extractedUrl.replace("\\/", "/");
                            sources.add(source);
                        }

                        if (sources.isEmpty()) {
                            callback.onError();
                        } else {
                            callback.onResult(sources, false);
                        }

                    } else {
                        // Default handling: parse eval(...) script
                        Matcher evalMatcher = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(response);
                        // As in EvalScriptListener, group(0) covers the text from eval to the end
                        // of its line; without a match, tube is null.
                        String tube = evalMatcher.find() ? evalMatcher.group(0) : null;

                        ArrayList<VideoSource> sources = null;

                        EvalScript evalScript = new EvalScript(tube);
                        if (evalScript.isDecodable()) {
                            String script = evalScript.decode();

                            // Unlike EvalScriptListener, this looks for an unquoted file: key
                            // whose value ends in any one character followed by m3u8, so only HLS
                            // playlist links are taken. Escapes in the value are kept.
                            Matcher fileMatcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"",
                                    Pattern.MULTILINE).matcher(script);
                            String link = fileMatcher.find() ? fileMatcher.group(1) : null;

                            if (link != null && link.length() > 0) {
                                sources = new ArrayList<>();
                                DownloadComponents.addSource(link, "Normal", sources);
                                if (sources.isEmpty()) {
                                    sources = null;
                                }
                            }
                        }

                        // sources stays null when the script could not be decoded or held no
                        // match, and both cases give onError.
                        if (sources == null || sources.isEmpty()) {
                            callback.onError();
                        } else {
                            callback.onResult(sources, false);
                        }
                    }
                }

                @Override
                public void onError(com.androidnetworking.error.ANError error) {
                    callback.onError();
                }
            });
        }
    }
}
