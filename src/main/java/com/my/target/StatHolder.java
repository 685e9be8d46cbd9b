package com.my.target;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics entries of a banner, in the order they were added.
 */
public class StatHolder {

    private final List<b3> stats = new ArrayList<>();

    public void a(b3 stat) {
        stats.add(stat);
    }

    /**
     * The entries of the given event type.
     */
    public List<b3> a(String type) {
        List<b3> found = new ArrayList<>();
        for (b3 stat : stats) {
            if (stat.type.equals(type)) {
                found.add(stat);
            }
        }
        return found;
    }
}
