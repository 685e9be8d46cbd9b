/*
 * Scans a fetched page for the first double-quoted "file:" value ending in "m3u8", logs it, and
 * reports it as a single "Normal" source. A page without such a value also shows a short toast,
 * which is why the listener keeps a Context. Request failures are passed to onError with no toast.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class ToastM3u8Listener implements StringRequestListener {

    public final ResolveCallback callback;
    /**
     * Used only to build the error toast in onResponse.
     */
    public final Context context;

    public ToastM3u8Listener(ResolveCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<VideoSource> sources = new ArrayList<>();
        Matcher matcher = Pattern
                .compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8)
                .matcher(response);
        String videoResolution = matcher.find() ? matcher.group(1) : null;
        if (videoResolution != null && !videoResolution.isEmpty()) {
            // The found link is logged at debug level before it is reported.
            Timber.Forest.d("URI %s", videoResolution);
            VideoSource videoSource = new VideoSource();
            videoSource.label = "Normal";
            videoSource.url = videoResolution;
            sources.add(videoSource);
            if (sources.isEmpty()) {
                callback.onError();

            }else {
                callback.onResult(sources, false);
            }


        } else {
            // With no match, an "Error" toast is shown and onError is called.
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            callback.onError();
        }

    }

    @Override
    public void onError(ANError anError) {
        // Network failures, like a missing link, reach the callback as onError.
        callback.onError();

    }
}
