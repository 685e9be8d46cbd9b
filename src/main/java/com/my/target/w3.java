package com.my.target;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one banner entry of a JSON response: an HTML banner when it has a source, an image
 * banner when it has an image link.
 */
public final class w3 {

    private w3() {
    }

    public static w3 a(q1 adParams, a adConfig, Context context) {
        return new w3();
    }

    /**
     * The banner, or null when the entry has neither a source nor an image.
     */
    public b2 a(JSONObject json, String mraidJs) {
        b2 banner;
        String source = json.optString("source", "");
        String image = json.optString("imageLink", "");
        if (!source.isEmpty()) {
            d2 html = new d2();
            html.setSource(source);
            html.setMraidJs(mraidJs);
            banner = html;
        } else if (!image.isEmpty()) {
            e2 picture = new e2();
            picture.setImageUrl(image);
            banner = picture;
        } else {
            return null;
        }
        banner.setTrackingLink(json.optString("trackingLink", null));
        banner.setCtaText(json.optString("ctaText", null));
        JSONArray stats = json.optJSONArray("statistics");
        if (stats != null) {
            for (int i = 0; i < stats.length(); i++) {
                JSONObject stat = stats.optJSONObject(i);
                if (stat != null && stat.has("type") && stat.has("url")) {
                    banner.getStatHolder().a(new b3(stat.optString("type"), stat.optString("url")));
                }
            }
        }
        return banner;
    }
}
