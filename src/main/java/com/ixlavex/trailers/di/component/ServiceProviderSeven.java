/*
 * Provider whose get builds a new RegisterActivitySubcomponentFactory from the held AppComponent
 * on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderSeven implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderSeven(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.RegisterActivitySubcomponentFactory(component, null);
  }
}
