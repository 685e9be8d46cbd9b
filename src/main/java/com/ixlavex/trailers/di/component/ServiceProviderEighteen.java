/*
 * Provider whose get builds a new MyListFragmentSubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderEighteen implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderEighteen(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MyListFragmentSubcomponentFactory(component, null);
  }
}
