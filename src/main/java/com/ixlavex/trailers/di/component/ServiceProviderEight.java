/*
 * Provider whose get builds a new StreamingFragmentSubcomponentFactory from the held AppComponent
 * on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderEight implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderEight(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.StreamingFragmentSubcomponentFactory(component, null);
  }
}
