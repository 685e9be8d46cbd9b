/*
 * Provider whose get builds a new MovieDetailsActivitySubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderOne implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderOne(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MovieDetailsActivitySubcomponentFactory(component, null);
  }
}
