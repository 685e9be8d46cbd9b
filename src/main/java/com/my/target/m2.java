package com.my.target;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The mediation part of a response: the ad networks to try, in order.
 */
public class m2 {

    private final List<JSONObject> networks = new ArrayList<>();

    public void addNetwork(JSONObject network) {
        networks.add(network);
    }

    public List<JSONObject> getNetworks() {
        return networks;
    }
}
