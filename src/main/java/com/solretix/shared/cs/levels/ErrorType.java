package com.solretix.shared.cs.levels;

/**
 * The kinds of failure a network task reports, one per exception it catches.
 */
public enum ErrorType {
    PROTOCOL_EXCEPTION,
    MALFORMED_URL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION,
}
