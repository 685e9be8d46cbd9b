/*
 * Provider whose get builds a new BaseActivitySubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwentyOne implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwentyOne(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.BaseActivitySubcomponentFactory(component, null);
  }
}
