/*
 * Provider whose get builds a new SplashActivitySubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderFifteen implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderFifteen(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SplashActivitySubcomponentFactory(component, null);
  }
}
