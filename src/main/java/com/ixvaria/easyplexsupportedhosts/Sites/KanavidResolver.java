/*
 * Resolves a kanavid link. It pulls a file id from the URL, posts to that host's api/source
 * endpoint for the id, and passes the file and label of each entry in the JSON data array to
 * DownloadComponents.addVideoSource. A non-empty list goes to the ResolveCallback with true as the
 * second argument. No id, a request error, unparsable JSON, an entry missing file or label, or an
 * empty result all end in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KanavidResolver {
    public static void resolve(String url,ResolveCallback listener){
        // The id follows the first "v/", "v=", "f/" or "f=" and ends at the next "/", "&", "?" or
        // "#". For example, ".../v/abc123/name" gives "abc123".
        Pattern pattern = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
        // find takes the first v or f followed by / or =, wherever it appears in the URL.
        Matcher matcher = pattern.matcher(url);
        String id = null;
        if (matcher.find()) {
            id = matcher.group(3).replaceAll("&|/", "");
        }
        if (id != null) {
            String api = "https://kanavid.xyz/api/source/"+ id ;
            // The POST carries no body or parameters; the id travels only in the path.
            com.androidnetworking.common.ANRequest.PostRequestBuilder request  = new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(api);
            com.androidnetworking.common.ANRequest call = new com.androidnetworking.common.ANRequest<>(request);
            call.getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    // Handle the valid response
                    ArrayList<VideoSource> list = new ArrayList<>();
                    try {
                        JSONObject o = new JSONObject(response);
                        if (o.has("data")) {
                            JSONArray array = o.getJSONArray("data");
                            // Entries are handed over in the order the data array lists them, and
                            // nothing is sorted here.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject e = array.getJSONObject(i);
                                DownloadComponents.addVideoSource(e.getString("file"), e.getString("label"), list);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Setting list to null discards any entries already added, so one bad
                        // entry fails the whole result.
                        list = null;
                    }

                    if (list == null || list.isEmpty()) {
                        listener.onError();
                    } else {
                        listener.onResult(list, true);
                    }
                }

                @Override
                public void onError(ANError error) {
                    // Handle error
                    listener.onError();
                }
            });

        } else {
            listener.onError();
        }
    }
}
