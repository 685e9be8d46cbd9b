/*
 * Provider whose get builds a new UpcomingTitlesActivitySubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderEleven implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderEleven(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.UpcomingTitlesActivitySubcomponentFactory(component, null);
  }
}
