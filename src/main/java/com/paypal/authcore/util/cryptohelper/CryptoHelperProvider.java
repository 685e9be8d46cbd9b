/*
 * Declares an empty interface, the type of the provider that CryptoHelperHolder stores.
 */
package com.paypal.authcore.util.cryptohelper;

public interface CryptoHelperProvider {
}
