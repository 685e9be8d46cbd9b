/*
 * Provider whose get builds a new GenresFragmentSubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwo implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwo(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.GenresFragmentSubcomponentFactory(component, null);
  }
}
