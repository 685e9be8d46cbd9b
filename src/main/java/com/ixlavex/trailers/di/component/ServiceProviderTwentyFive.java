/*
 * Provider whose get builds a new CastDetailsActivitySubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwentyFive implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwentyFive(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.CastDetailsActivitySubcomponentFactory(component, null);
  }
}
