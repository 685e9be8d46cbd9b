/*
 * Provider whose get builds a new FavouriteMoviesFragmentSubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderFour implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderFour(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.FavouriteMoviesFragmentSubcomponentFactory(component, null);
  }
}
