/*
 * Dagger factory whose get() throws: throwing null raises NullPointerException.
 */
package com.ixlavex.trailers.ui.viewmodels;

import dagger.internal.Factory;

public final class WelcomeViewModel_Factory implements Factory {


    @Override
    public Object get() {
        throw null;
    }
}
