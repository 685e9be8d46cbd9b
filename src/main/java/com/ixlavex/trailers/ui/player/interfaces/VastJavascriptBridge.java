/*
 * Declares the calls a WebView page's script can make into the app: report an ad error, report the
 * video's end, and fetch VAST XML. loadMedia lacks the annotation, so scripts cannot reach it.
 */
package com.ixlavex.trailers.ui.player.interfaces;

import android.webkit.JavascriptInterface;

import com.ixlavex.trailers.data.model.media.MediaFactory;

public interface VastJavascriptBridge {
        @JavascriptInterface
        void notifyAdError(int errorType, String message);

        @JavascriptInterface
        void notifyVideoEnd();

        @JavascriptInterface
        String getVastXml();

        void loadMedia(MediaFactory mediaSource);
}
