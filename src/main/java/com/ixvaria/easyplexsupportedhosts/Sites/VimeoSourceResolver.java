/*
 * Builds the address of a Vimeo player config document from a link, fetches it with a GET, and
 * turns each entry of request.files.progressive into a VideoSource labelled with its quality. A
 * non-empty list goes to callback.onResult with true. An empty list, a reply of the wrong shape,
 * or a network error goes to callback.onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VimeoSourceResolver {

    public static void loadVimeoSources(String url, SupportedHostsResolver.ResolveCallback callback) {

        StringBuilder videoTarget = new StringBuilder("https://player.vimeo.com/video/");

        // Group 1 is everything after the first com/ up to a single quote. If it still holds a
        // slash, only the part before the last slash is kept: com/12345/abc gives 12345, but
        // com/a/b/c gives a/b.
        Pattern pattern = Pattern.compile("com\\/([^']*)");
        Matcher matcher = pattern.matcher(url);
        // If com/ is absent, the original url is appended unchanged after the player prefix.
        if (matcher.find()) {
            url = matcher.group(1);
            if (url.contains("/")) {
                url = url.substring(0, url.lastIndexOf("/"));
            }
        }

        // The address is the player prefix, then the extracted part, then /config.
        url = videoTarget.append(url).append("/config").toString();
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder<>(url);
        new ANRequest<>(request).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                ArrayList<VideoSource> videoSources = new ArrayList<>();

                try {
                // A reply that is not JSON, or a missing or wrong-typed field along
                // request.files.progressive, quality or url, throws a runtime exception from Gson
                // or a null dereference, and the catch below handles it.
                JsonObject jsonObject = new Gson().fromJson(String.valueOf(response), JsonObject.class);
                JsonElement files = jsonObject.get("request").getAsJsonObject().get("files");
                JsonElement progressive = files.getAsJsonObject().get("progressive");
                for (JsonElement videoElement : progressive.getAsJsonArray()) {

                    JsonObject videoObject = videoElement.getAsJsonObject();
                    String quality = videoObject.get("quality").getAsString();
                    String videoUrl = videoObject.get("url").getAsString();
                    VideoSource videoSource = new VideoSource();
                    videoSource.label = quality;
                    videoSource.url = videoUrl;
                    videoSources.add(videoSource);
                }
                } catch (RuntimeException ex) {
                    // Sources gathered before the failure are discarded, and the return keeps the
                    // empty-list check below from calling the callback a second time.
                    callback.onError();
                    return;
                }

                // An empty progressive array is reported as an error rather than an empty result.
                if (videoSources.isEmpty()){
                    callback.onError();
                }else {
                    callback.onResult(videoSources, true);

                }
            }

            @Override
            public void onError(ANError e) {
                callback.onError();
            }
        });

    }

}
