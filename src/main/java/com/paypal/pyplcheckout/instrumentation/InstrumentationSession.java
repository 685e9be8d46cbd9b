/*
 * Keeps two session ids for instrumentation. Each id is null until its reset method first stores a
 * new random UUID string in it.
 */
package com.paypal.pyplcheckout.instrumentation;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public final class InstrumentationSession {

    @Nullable
    private String orderSessionId;
    @Nullable
    private String sdkSessionId;

    @Nullable
    public final String getOrderSessionId() {
        return orderSessionId;
    }

    @Nullable
    public final String getSdkSessionId() {
        return sdkSessionId;
    }

    /**
     * Each call replaces the id with a new random UUID in its 36-character text form, so callers
     * that read the id earlier still hold the old value.
     */
    public final void resetOrderSessionId() {
        orderSessionId = UUID.randomUUID().toString();
    }

    public final void resetSdkSessionId() {
        sdkSessionId = UUID.randomUUID().toString();
    }
}
