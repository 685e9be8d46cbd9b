package com.my.target;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the mediation section of a response: the networks to try in order. A network whose
 * entry carries its own ad section is checked with the format's parser first.
 */
public final class z3 {

    private final a sectionParser;
    private final q1 adParams;
    private final com.my.target.a adConfig;
    private final Context context;

    private z3(a sectionParser, q1 adParams, com.my.target.a adConfig, Context context) {
        this.sectionParser = sectionParser;
        this.adParams = adParams;
        this.adConfig = adConfig;
        this.context = context;
    }

    public static z3 a(a sectionParser, q1 adParams, com.my.target.a adConfig, Context context) {
        return new z3(sectionParser, adParams, adConfig, context);
    }

    /**
     * The networks of the section, or null when it names none that can be used. A network with
     * an "ad" section is kept only if that section parses into a result.
     */
    public m2 b(JSONObject section) {
        JSONArray networks = section.optJSONArray("networks");
        if (networks == null) {
            return null;
        }
        m2 mediation = new m2();
        for (int i = 0; i < networks.length(); i++) {
            JSONObject network = networks.optJSONObject(i);
            if (network == null || network.optString("name", "").isEmpty()) {
                continue;
            }
            JSONObject ad = network.optJSONObject("ad");
            if (ad != null && sectionParser.a(ad, adParams, adConfig, context) == null) {
                continue;
            }
            mediation.addNetwork(network);
        }
        return mediation.getNetworks().isEmpty() ? null : mediation;
    }

    /**
     * Parses an ad section of the format into a result, or null.
     */
    public interface a {

        q2 a(JSONObject jsonObject, q1 adParams, com.my.target.a adConfig, Context context);
    }
}
