/*
 * Provider whose get builds a new BrowseFragmentSubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderSix implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderSix(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.BrowseFragmentSubcomponentFactory(component, null);
  }
}
