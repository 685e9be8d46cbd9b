/*
 * Handles the yt1s search reply by reading the mp4 format map into three index-aligned lists:
 * quality label, conversion key and video id. It then shows a dialog of the labels, and
 * ConvertClickListener receives the key and id arrays to act on the chosen index. A malformed
 * reply or an empty map ends in onError with no dialog.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.ixvaria.easyplexsupportedhosts.Sites.ConvertClickListener;
import com.ixvaria.easyplexsupportedhosts.Sites.ConvertRequestContext;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the yt1s search answer ("vid" and links.mp4, a map of {q, k} per format) and lets the
 * user pick a quality; the pick starts the conversion request for that format's key.
 */
public class AjaxSearchListener implements Response.Listener<String> {
    public final ArrayList results;
    public final ConvertRequestContext requestContext;

    public AjaxSearchListener(ArrayList results, ConvertRequestContext requestContext) {
        this.results = results;
        this.requestContext = requestContext;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<CharSequence> qualities = new ArrayList<>();
        ArrayList<CharSequence> keys = new ArrayList<>();
        // The same id is added once per format, so the three lists stay aligned with the dialog
        // rows: row i uses keys[i] and videoIds[i].
        ArrayList<CharSequence> videoIds = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(response);
            String videoId = root.getString("vid");
            JSONObject formats = root.getJSONObject("links").getJSONObject("mp4");
            // The dialog lists formats in the order keys() yields them.
            Iterator<String> names = formats.keys();
            while (names.hasNext()) {
                JSONObject format = formats.getJSONObject(names.next());
                qualities.add(format.getString("q"));
                keys.add(format.getString("k"));
                videoIds.add(videoId);
            }
        } catch (JSONException e) {
            // Clearing the labels lets the empty check below turn a malformed reply into onError.
            // Leftover keys and ids are never read, because no dialog is shown.
            qualities.clear();
        }
        if (qualities.isEmpty()) {
            requestContext.listener.onError();
            return;
        }
        // Volley delivers responses on the main thread by default, where the dialog can be built
        // with the context held in the request context.
        new AlertDialog.Builder(requestContext.context)
                .setItems(qualities.toArray(new CharSequence[0]), new ConvertClickListener(requestContext,
                        requestContext.context, keys.toArray(new CharSequence[0]),
                        videoIds.toArray(new CharSequence[0]), requestContext.list, requestContext.listener))
                .show();
    }
}
