/*
 * Volley success and error listener for a request whose body is a JSON object carrying a "dlink"
 * field. The callback is cast to ConvertTaskHolder on every path, so it must be one. That holder's
 * label sequence, index, source list and resolve listener are the shared state this class reads
 * and appends to. A non-empty dlink is added to the holder's list under the label at the holder's
 * current index, and the whole list is delivered. A missing, JSON-null or empty value, or any
 * Volley error, goes to the listener's error method instead.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Sites.ConvertTaskHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class DlinkResponseHandler implements Response.Listener, Response.ErrorListener {

    public final YoutubeCallback callback;

    /**
     * currentIndex is not kept; the label is chosen by the holder's own index field.
     */
    public DlinkResponseHandler(YoutubeCallback callback, int currentIndex) {
        this.callback = callback;

    }

    @Override
    public void onResponse(Object response) {
        // The response must be a String holding a JSON object; Gson throws on malformed JSON.
        JsonObject json = new Gson().fromJson((String) response, JsonObject.class);
        String downloadUrl = json.has("dlink") && !json.get("dlink").isJsonNull() ? json.get("dlink").getAsString() : null;
        if (downloadUrl == null || downloadUrl.isEmpty()) {
            ((ConvertTaskHolder) callback).listener.onError();
        } else {
            ConvertTaskHolder taskHolder = (ConvertTaskHolder) callback;

            VideoSource video = new VideoSource();
            // The label is taken by casting the holder's sequences entry at its index, which must
            // be in range and hold a String.
            video.label = (String) taskHolder.sequences[taskHolder.index];
            video.url = downloadUrl;
            taskHolder.list.add(video);
            if (taskHolder.list.isEmpty()) {
                taskHolder.listener.onError();
            } else {
                taskHolder.listener.onResult(taskHolder.list, false);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ((ConvertTaskHolder) callback).listener.onError();
    }
}
