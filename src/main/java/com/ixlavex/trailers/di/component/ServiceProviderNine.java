/*
 * Provider whose get builds a new TrailerPreviewActivitySubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderNine implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderNine(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.TrailerPreviewActivitySubcomponentFactory(component, null);
  }
}
