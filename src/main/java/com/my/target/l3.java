package com.my.target;

/**
 * The ad slot a response was requested for.
 */
public class l3 {

    public final int slotId;

    public l3(int slotId) {
        this.slotId = slotId;
    }

    /**
     * Told when a response for a slot cannot be read.
     */
    public interface a {

        void a(l3 slot, String message);
    }
}
