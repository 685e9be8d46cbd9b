package com.my.target;

import android.content.Context;

import org.json.JSONObject;

/**
 * Reads an "additionalData" entry of a response into the settings it carries.
 */
public final class q3 {

    private q3() {
    }

    public static q3 a(q1 adParams, a adConfig, Context context) {
        return new q3();
    }

    /**
     * The settings named in the entry; a flag it leaves out stays unset.
     */
    public q1 a(JSONObject json) {
        q1 data = new q1();
        data.allowClose = optBoolean(json, "allowClose");
        data.allowPause = optBoolean(json, "allowPause");
        data.allowReplay = optBoolean(json, "allowReplay");
        data.directLink = optBoolean(json, "directLink");
        data.openInBrowser = optBoolean(json, "openInBrowser");
        data.closeDelay = (float) json.optDouble("allowCloseDelay", -1);
        return data;
    }

    private static Boolean optBoolean(JSONObject json, String key) {
        return json.has(key) ? json.optBoolean(key) : null;
    }
}
