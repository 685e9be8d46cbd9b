package org.bouncycastle.crypto;

/**
 * A marker type whose implementations name themselves through
 * {@link com.solretix.shared.cs.diagnostics.NameBuilder}.
 */
public interface h {
}
