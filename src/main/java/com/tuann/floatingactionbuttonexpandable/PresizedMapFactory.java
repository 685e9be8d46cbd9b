package com.tuann.floatingactionbuttonexpandable;

import java.util.LinkedHashMap;

/**
 * Map helpers merged into this package: a map sized to hold a known number of entries without
 * growing.
 */
public final class PresizedMapFactory {

    private PresizedMapFactory() {
    }

    /**
     * An empty insertion-ordered map whose table holds {@code expectedSize} entries at the default
     * load factor of 0.75 without resizing.
     */
    public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        int capacity = expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
        return new LinkedHashMap<>(capacity);
    }
}
