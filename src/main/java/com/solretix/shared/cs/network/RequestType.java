package com.solretix.shared.cs.network;

/**
 * The body format of a post: JSON text or JOSE bytes.
 */
public enum RequestType {
    JSON,
    JOSE,
}
