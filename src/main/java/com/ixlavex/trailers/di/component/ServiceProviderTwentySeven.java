/*
 * Provider whose get builds a new StreamingetailsActivitySubcomponentFactory from the held
 * AppComponent on every call, caching nothing between calls.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwentySeven implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwentySeven(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.StreamingetailsActivitySubcomponentFactory(component, null);
  }
}
