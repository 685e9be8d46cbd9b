/*
 * Provider whose get builds a new LoginActivitySubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderFive implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderFive(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.LoginActivitySubcomponentFactory(component, null);
  }
}
