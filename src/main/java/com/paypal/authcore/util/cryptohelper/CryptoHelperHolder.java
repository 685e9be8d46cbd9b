/*
 * Keeps one shared, mutable static CryptoHelperProvider reference, which is null until some code
 * assigns it.
 */
package com.paypal.authcore.util.cryptohelper;

public class CryptoHelperHolder {
    public static CryptoHelperProvider provider;
}
