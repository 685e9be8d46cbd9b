/*
 * Provider whose get builds a new MyListMoviesFragmentSubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderSixteen implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderSixteen(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MyListMoviesFragmentSubcomponentFactory(component, null);
  }
}
