/*
 * Provider whose get builds a new AnimeDetailsActivitySubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderThirteen implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderThirteen(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.AnimeDetailsActivitySubcomponentFactory(component, null);
  }
}
