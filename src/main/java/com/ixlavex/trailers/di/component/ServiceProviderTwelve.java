/*
 * Provider whose get builds a new MyListSeriesFragmentSubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwelve implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwelve(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MyListSeriesFragmentSubcomponentFactory(component, null);
  }
}
