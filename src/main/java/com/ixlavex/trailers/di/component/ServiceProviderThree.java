/*
 * Provider whose get builds a new SerieDetailsActivitySubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderThree implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderThree(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SerieDetailsActivitySubcomponentFactory(component, null);
  }
}
