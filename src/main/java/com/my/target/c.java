package com.my.target;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Parses an ad server response of one format into its result type. The response text is either
 * VAST markup or JSON.
 */
public abstract class c<T extends q2> {

    public abstract T a(String str, q1 adParams, T adResult, a adConfig, l3.a listener, l3 slotParams, List<String> list, Context context);

    /**
     * The response as JSON, or null when it is not JSON. A failure is added to {@code list} and
     * told to the listener.
     */
    public static JSONObject a(String str, l3.a listener, l3 slotParams, List<String> list) {
        try {
            return new JSONObject(str);
        } catch (JSONException | NullPointerException e) {
            String message = "response is not JSON: " + e.getMessage();
            if (list != null) {
                list.add(message);
            }
            if (listener != null) {
                listener.a(slotParams, message);
            }
            return null;
        }
    }

    /**
     * Whether the text is VAST markup: XML whose root is a VAST element.
     */
    public static boolean isVast(String str) {
        if (str == null) {
            return false;
        }
        String text = str.trim();
        return text.startsWith("<") && text.contains("<VAST");
    }
}
