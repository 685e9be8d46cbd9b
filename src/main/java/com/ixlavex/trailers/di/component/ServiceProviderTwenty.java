/*
 * Provider whose get builds a new NetworkFilterFragmentSubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwenty implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwenty(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.NetworkFilterFragmentSubcomponentFactory(component, null);
  }
}
